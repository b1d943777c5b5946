/*
 * An IOException carrying the ErrorCode that reset a stream, also quoted in its message.
 */
package app.ui.extensions;

import java.io.IOException;

public final class StreamResetException extends IOException {

    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
