package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class TooManyAppointmentsOnlineException extends IOException {
    public TooManyAppointmentsOnlineException(String message) {
        super(message);
    }
}
