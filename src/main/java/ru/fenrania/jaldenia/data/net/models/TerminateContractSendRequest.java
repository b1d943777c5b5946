/*
 * Gson request body holding two required strings, phone and message, which are both null-checked
 * before either is assigned.
 */
package ru.fenrania.jaldenia.data.net.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TerminateContractSendRequest {
    @SerializedName("message")
    private final String message;
    @SerializedName("phone")
    private final String phone;

    /**
     * The arguments come phone first and message second, the reverse of the field order, and both
     * are Strings, so a swapped call still compiles.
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
