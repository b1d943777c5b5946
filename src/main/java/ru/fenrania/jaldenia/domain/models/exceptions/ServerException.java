/*
 * Builds its message as the given text, then "; code: ", then the code, so ("Bad", 7) gives "Bad;
 * code: 7".
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class ServerException extends IOException {
    public ServerException(int code, String message) {
        super(message + "; code: " + code);
    }
}
