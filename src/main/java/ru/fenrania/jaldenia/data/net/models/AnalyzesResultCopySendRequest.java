/*
 * Immutable request body that Gson serializes, each field under the JSON key in its SerializedName
 * annotation. Two keys differ from the Java names: comment is written as message and provideTo as
 * to_provide. The constructor null-checks only fromDate and analyses, so clinicId, email, comment
 * and provideTo may be null.
 */
package ru.fenrania.jaldenia.data.net.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.fenrania.jaldenia.domain.models.AnalyzesResultCopyAnalyze;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyzesResultCopySendRequest {
    /**
     * agree is a primitive boolean, so Gson writes it in every request, with false as its unset
     * value, unlike the boxed fields that can be null.
     */
    @SerializedName("agree")
    private final boolean agree;
    @SerializedName("analyses")
    private final List<AnalyzesResultCopyAnalyze> analyses;
    @SerializedName("clinic_id")
    private final Long clinicId;
    @SerializedName("message")
    private final String comment;
    @SerializedName("email")
    private final String email;
    @SerializedName("from_date")
    private final String fromDate;
    /**
     * pid is a primitive long, so there is no null case; a caller that passes 0 sends 0.
     */
    @SerializedName("pid")
    private final long pid;
    @SerializedName("to_provide")
    private final String provideTo;

    public AnalyzesResultCopySendRequest(long pid, String fromDate, List<AnalyzesResultCopyAnalyze> analyses, Long clinicId, String email, String comment, String provideTo, boolean agree) {
        // Both checks run before any field is assigned, so a null fromDate or analyses throws and
        // no partial request is created.
        Intrinsics.checkNotNullParameter(fromDate, "fromDate");
        Intrinsics.checkNotNullParameter(analyses, "analyses");
        this.pid = pid;
        this.fromDate = fromDate;
        // The list is stored by reference and not copied, so changing the caller's list after
        // construction changes what gets serialized.
        this.analyses = analyses;
        this.clinicId = clinicId;
        this.email = email;
        this.comment = comment;
        this.provideTo = provideTo;
        this.agree = agree;
    }

    public final boolean getAgree() {
        return this.agree;
    }

    public final List<AnalyzesResultCopyAnalyze> getAnalyses() {
        return this.analyses;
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
}
