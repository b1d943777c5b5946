/*
 * Gson request body with a patient pid, a date range, an optional clinic, email, comment and
 * provideTo, and an agree flag. Only fromDate is null-checked, so toDate and the other object
 * fields may be null. comment is serialized as message and provideTo as to_provide.
 */
package ru.fenrania.jaldenia.data.net.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SolroRexSendRequest {
    @SerializedName("agree")
    private final boolean agree;
    @SerializedName("clinic_id")
    private final Long clinicId;
    @SerializedName("message")
    private final String comment;
    @SerializedName("email")
    private final String email;
    @SerializedName("from_date")
    private final String fromDate;
    /**
     * pid is a primitive long, so it has no null case and is written in every request.
     */
    @SerializedName("pid")
    private final long pid;
    @SerializedName("to_provide")
    private final String provideTo;
    /**
     * Unlike fromDate, toDate is not checked, so a request with an open end date can be built.
     */
    @SerializedName("to_date")
    private final String toDate;

    public SolroRexSendRequest(long pid, String fromDate, String toDate, Long clinicId, String email, String comment, String provideTo, boolean agree) {
        // The check comes before the assignments, so a null fromDate throws and no request object
        // is created.
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        this.pid = pid;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.clinicId = clinicId;
        this.email = email;
        this.comment = comment;
        this.provideTo = provideTo;
        this.agree = agree;
    }

    public final boolean getAgree() {
        return this.agree;
    }

    public final Long getClinicId() {
        return this.clinicId;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFromDate() {
        return this.fromDate;
    }

    public final long getPid() {
        return this.pid;
    }

    public final String getProvideTo() {
        return this.provideTo;
    }

    public final String getToDate() {
        return this.toDate;
    }
}
