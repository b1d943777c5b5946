package ru.fenrania.jaldenia.data.net.models;

import serialization.FieldName;

import coroutine.context.Intrinsics;

/**
 * Both fields must not be null, so a contract termination request always carries a phone and a
 * message.
 */
public final class TerminateContractSendRequest {
    @FieldName("message")
    private final String message;
    @FieldName("phone")
    private final String phone;

    /**
     * The parameter order is phone then message. Swapping the arguments would still compile, since
     * both are strings.
     */
    public TerminateContractSendRequest(String phone, String message) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(message, "message");
        this.phone = phone;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPhone() {
        return this.phone;
    }
}
