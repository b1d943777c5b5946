/*
 * Final IOException subtype distinguished only by its type; it keeps the supplied message and
 * nothing else.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class PasswordDoesNotMeetRequirementsException extends IOException {
    public PasswordDoesNotMeetRequirementsException(String message) {
        super(message);
    }
}
