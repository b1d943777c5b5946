/*
 * Output stream that discards written data and keeps a running total of bytes passed in, in
 * byteCount. The mode chosen at construction selects a switch branch in each write, and every
 * branch adds the same amount.
 */
package app.codec;

import java.io.OutputStream;

public final class CountingStream extends OutputStream {
    public final int mode;
    public long byteCount = 0L;

    public CountingStream(int mode) {
        this.mode = mode;
    }

    @Override
    public final void write(int b) {
        switch (mode) {
            case 0:
                byteCount += 1;
                break;
            default:
                byteCount += 1;
                break;
        }
    }

    @Override
    public final void write(byte[] b) {
        switch (mode) {
            case 0:
                byteCount += b.length;
                break;
            default:
                byteCount += b.length;
                break;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        switch (mode) {
            case 0:
                // The off + len >= 0 test catches int overflow: off 1 with len Integer.MAX_VALUE
                // wraps to a negative sum and would pass the upper-bound test alone. Rejected
                // ranges throw IndexOutOfBoundsException and leave byteCount unchanged.
                if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
                    byteCount += len;
                    return;
                }
                break;
            default:
                if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
                    byteCount += len;
                    return;
                }
                break;
        }
        throw new IndexOutOfBoundsException();
    }
}
