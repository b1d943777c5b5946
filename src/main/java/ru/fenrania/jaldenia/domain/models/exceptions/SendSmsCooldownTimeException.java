/*
 * IOException that carries the SmsRequestData given at construction alongside its message, so a
 * handler can read that data back through getRequestData.
 */
package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

import ru.fenrania.jaldenia.domain.models.SmsRequestData;

import kotlin.jvm.internal.Intrinsics;

public final class SendSmsCooldownTimeException extends IOException {
    private final SmsRequestData requestData;

    public SendSmsCooldownTimeException(SmsRequestData requestData, String message) {
        super(message);
        // Runs only after super(message), because the superclass call must come first; a null
        // requestData still makes construction fail.
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        this.requestData = requestData;
    }

    public final SmsRequestData getRequestData() {
        return requestData;
    }
}
