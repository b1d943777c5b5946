/*
 * Checked IOException subtype that forwards its message to IOException and stores nothing more.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class NoInternetException extends IOException {
    public NoInternetException(String message) {
        super(message);
    }
}
