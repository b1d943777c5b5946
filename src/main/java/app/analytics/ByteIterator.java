/*
 * Forward iterator over a ByteSequence that records the size once at construction, reads one byte
 * per next() through get, and throws NoSuchElementException past the end.
 */
package app.analytics;

import java.util.NoSuchElementException;

public final class ByteIterator extends ByteIteratorBase {
    public final ByteSequence source;
    public int index;
    public final int total;

    public ByteIterator(ByteSequence byteSequence) {
        super(0);
        this.index = 0;
        this.source = byteSequence;
        this.total = byteSequence.size();
    }

    @Override
    public final byte next() {
        int i;
        int total = this.total;
        if ((i = this.index) >= total) {
            throw new NoSuchElementException();
        } else {
            this.index = i + 1;
            return this.source.get(i);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.total;
    }
}
