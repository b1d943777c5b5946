/*
 * As an IOException subtype, it is caught by any IOException handler.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

/** Маркер: нужна активация. */
public final class ActivationRequiredException extends IOException {
    /**
     * Only a message is kept; no cause is attached.
     */
    public ActivationRequiredException(String message) { super(message); }
}
