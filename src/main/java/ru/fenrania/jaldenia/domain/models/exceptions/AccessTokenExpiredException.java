/*
 * Final IOException subtype whose only state is the message passed to its constructor.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class AccessTokenExpiredException extends IOException {
    public AccessTokenExpiredException(String message) {
        super(message);
    }
}
