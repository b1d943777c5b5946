/*
 * Final IOException subtype with no state beyond the message given at construction.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class NoWayToSendSmsException extends IOException {
    public NoWayToSendSmsException(String message) {
        super(message);
    }
}
