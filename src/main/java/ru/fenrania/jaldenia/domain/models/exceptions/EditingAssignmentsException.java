/*
 * Final IOException subtype; callers tell it apart by type, since it holds just a message.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class EditingAssignmentsException extends IOException {
    public EditingAssignmentsException(String message) {
        super(message);
    }
}
