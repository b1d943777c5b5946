/*
 * Checked IOException subtype whose sole state is its forwarded message.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class WrongPinException extends IOException {
    public WrongPinException(String message) {
        super(message);
    }
}
