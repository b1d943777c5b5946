/*
 * Uses the same message format as ServerException, so ("Slow", 3) becomes "Slow; code: 3", but as
 * a separate IOException type.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class ServerWarning extends IOException {
    public ServerWarning(int code, String message) {
        super(message + "; code: " + code);
    }
}
