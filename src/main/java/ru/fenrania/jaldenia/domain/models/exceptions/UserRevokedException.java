/*
 * Final IOException subtype that keeps only the message passed in.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

public final class UserRevokedException extends IOException {
    public UserRevokedException(String message) {
        super(message);
    }
}
