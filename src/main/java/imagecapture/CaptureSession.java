/*
 * Holds one capture session's state as a SessionCallback: a PipelineConfig, a completer for a Void
 * result, and a boolean closed flag.
 */
package imagecapture;

import x.n0_2;

public final class CaptureSession implements SessionCallback {

    public PipelineConfig config;

    public p0.b_2.a_2<Void> completer;

    public boolean closed;

    public final void open() {
        throw null;
    }

    public final void cancel() {
        throw null;
    }

    public final void process(n0_2 frame) {
        throw null;
    }
}
