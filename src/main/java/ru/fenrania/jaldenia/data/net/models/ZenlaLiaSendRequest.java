/*
 * Gson request body with a pid, a documentType, a fromDate and a list of ZenlaLiaVisit, plus an
 * optional clinic, email, comment and provideTo and an agree flag. The constructor null-checks
 * documentType, fromDate and visits, and the other object fields may be null. comment is
 * serialized as message and provideTo as to_provide.
 */
package ru.fenrania.jaldenia.data.net.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.ZenlaLiaVisit;

import kotlin.jvm.internal.Intrinsics;

public final class ZenlaLiaSendRequest {
    @SerializedName("agree")
    private final boolean agree;
    @SerializedName("clinic_id")
    private final Long clinicId;
    @SerializedName("message")
    private final String comment;
    @SerializedName("document_type")
    private final String documentType;
    @SerializedName("email")
    private final String email;
    @SerializedName("from_date")
    private final String fromDate;
    /**
     * pid is a primitive long, so it is present in every request; a caller passing 0 sends 0.
     */
    @SerializedName("pid")
    private final long pid;
    @SerializedName("to_provide")
    private final String provideTo;
    /**
     * The visits list is kept by reference, so the caller should not change it after building the
     * request unless the change is meant to be sent.
     */
    @SerializedName("visits")
    private final List<ZenlaLiaVisit> visits;

    public ZenlaLiaSendRequest(long pid, String documentType, String fromDate, List<ZenlaLiaVisit> visits, Long clinicId, String email, String comment, String provideTo, boolean agree) {
        // All three checks run before any assignment, so a null documentType, fromDate or visits
        // throws and no request is created.
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(visits, "visits");
        this.pid = pid;
        this.documentType = documentType;
        this.fromDate = fromDate;
        this.visits = visits;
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

    public final String getDocumentType() {
        return this.documentType;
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

    public final List<ZenlaLiaVisit> getVisits() {
        return this.visits;
    }
}
