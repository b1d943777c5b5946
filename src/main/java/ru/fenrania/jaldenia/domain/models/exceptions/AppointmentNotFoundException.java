/*
 * Final IOException subtype; its type alone sets it apart, holding only the message.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class AppointmentNotFoundException extends IOException {
    public AppointmentNotFoundException(String message) {
        super(message);
    }
}
