package ru.fenrania.jaldenia.domain.models.exceptions;

import java.io.IOException;

import ru.fenrania.jaldenia.domain.models.SmsRequestData;

import checks.NullChecks;

/**
 * Carries the SmsRequestData of the refused request, so a handler can read it back from the
 * exception.
 */
public final class SendSmsCooldownTimeException extends IOException {
    private final SmsRequestData requestData;

    public SendSmsCooldownTimeException(SmsRequestData requestData, String message) {
        super(message);
        // requestData must not be null; getRequestData never returns null.
        NullChecks.checkParameterNotNull(requestData, "requestData");
        this.requestData = requestData;
    }

    public final SmsRequestData getRequestData() {
        return requestData;
    }
}
