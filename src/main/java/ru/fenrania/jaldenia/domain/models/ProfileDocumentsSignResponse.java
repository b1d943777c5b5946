/*
 * Result of a document signing request as mapped by Gson from JSON. It holds a success flag, a
 * message, the contact phone and email, a delay before the SMS can be resent, and a list of
 * ProfileDocument entries. Every field is set once in the constructor and read through plain
 * getters.
 */
package ru.fenrania.jaldenia.domain.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProfileDocumentsSignResponse {

    @SerializedName("phone")
    private final String phone;

    @SerializedName("email")
    private final String email;

    /**
     * Boxed, like result, so both can be null when a value is absent, and callers must check them
     * before unboxing.
     */
    @SerializedName("resend_sms_time")
    private final Integer resendSmsTime;

    @SerializedName("result")
    private final Boolean result;

    @SerializedName("message")
    private final String message;

    @SerializedName("documents")
    private final List<ProfileDocument> documents;

    public ProfileDocumentsSignResponse(
        final Boolean result,
        final String phone,
        final String email,
        final Integer resendSmsTime,
        final String message,
        final List<ProfileDocument> documents
    ) {
        this.result = result;
        this.phone = phone;
        this.email = email;
        this.resendSmsTime = resendSmsTime;
        this.message = message;
        this.documents = documents;
    }

    public final List<ProfileDocument> getDocuments() {
        return this.documents;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Integer getResendSmsTime() {
        return this.resendSmsTime;
    }

    public final Boolean getResult() {
        return this.result;
    }
}
