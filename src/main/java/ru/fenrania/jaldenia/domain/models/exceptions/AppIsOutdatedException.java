/*
 * Checked IOException subtype that carries just the caller's message and adds nothing else.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class AppIsOutdatedException extends IOException {
    public AppIsOutdatedException(String message) {
        super(message);
    }
}
