/*
 * IOException with an optional message; the no-argument constructor produces an empty message.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;

public final class UserHasNotServiceContractException extends IOException {
    public UserHasNotServiceContractException() {
        this(null, 1, null);
    }

    public UserHasNotServiceContractException(String message) {
        super(message);
    }

    public UserHasNotServiceContractException(String str, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask swaps str for ""; the no-argument constructor passes mask 1 with null, so
        // it ends with an empty message.
        this((mask & 1) != 0 ? "" : str);
    }
}
