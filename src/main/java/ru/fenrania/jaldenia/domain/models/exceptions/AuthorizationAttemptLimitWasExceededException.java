/*
 * Checked IOException subtype with one constructor that forwards the given message to IOException
 * unchanged.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class AuthorizationAttemptLimitWasExceededException extends IOException {
    public AuthorizationAttemptLimitWasExceededException(String message) {
        super(message);
    }
}
