/*
 * Holds the immutable input of a prescription cancellation form: the cancel date, an optional
 * chosen reason, a free-text comment, the agreement flag and the derived isComplete. New versions
 * come from copy, which fills fields from an existing form according to a bit mask. equals,
 * hashCode and toString cover the four input fields and leave out isComplete, which follows from
 * two of them anyway.
 */
package app.cancellation;

import android.support.v4.media.c_2;

import strings.StringBuilders;

import java.util.Date;
import java.util.Objects;

public final class PrescriptionCancellationForm {

    public final Date cancelDate;

    public final String selectedReason;

    public final String comment;

    public final boolean isAgreed;

    // True once a reason is selected and the agreement is given
    public final boolean isComplete;

    /**
     * Passes mask 15 and the marker so the defaulting constructor runs. The result has today's
     * date, no reason, an empty comment and no agreement, so isComplete is false.
     */
    public PrescriptionCancellationForm() {
        this(null, null, null, false, 15, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrescriptionCancellationForm)) {
            return false;
        }
        PrescriptionCancellationForm prescriptionCancellationForm = (PrescriptionCancellationForm) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cancelDate, prescriptionCancellationForm.cancelDate) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedReason, prescriptionCancellationForm.selectedReason) && kotlin.jvm.internal.Intrinsics.areEqual(this.comment, prescriptionCancellationForm.comment) && this.isAgreed == prescriptionCancellationForm.isAgreed;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.cancelDate.hashCode() * 31;
        String reason = this.selectedReason;
        // Folds the same four fields as equals with multiplier 31. A null reason adds 0, and
        // isAgreed adds 1 or 0 last, so equal forms hash alike.
        int hashCode2 = (((hashCode + (reason == null ? 0 : reason.hashCode())) * 31) + this.comment.hashCode()) * 31;
        boolean agreed = this.isAgreed;
        int agreedHash = agreed ? 1 : 0;
        return hashCode2 + agreedHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = c_2.i("PrescriptionCancellationForm(cancelDate=");
        builder.append(this.cancelDate);
        builder.append(", selectedReason=");
        builder.append(this.selectedReason);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", isAgreed=");
        return StringBuilders.finish(builder, this.isAgreed, ')');
    }

    /**
     * cancelDate and comment must be non-null and fail fast otherwise. selectedReason may be null,
     * meaning no reason chosen yet, which keeps isComplete false.
     */
    public PrescriptionCancellationForm(Date cancelDate, String selectedReason, String comment, boolean isAgreed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelDate, "cancelDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comment, "comment");
        this.cancelDate = cancelDate;
        this.selectedReason = selectedReason;
        this.comment = comment;
        this.isAgreed = isAgreed;
        this.isComplete = selectedReason != null && isAgreed;
    }

    // Ignores its arguments and builds an empty form dated now
    public PrescriptionCancellationForm(Date date, String reason, String text, boolean agreed, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(new Date(), null, "", false);
    }

    // Each set bit of mask takes the matching field from the given form instead of the argument
    public static PrescriptionCancellationForm copy(PrescriptionCancellationForm form, Date cancelDate, String selectedReason, String comment, boolean isAgreed, int mask) {
        // Example: mask 11 (bits 1, 2 and 8) keeps the form's date, reason and agreement and uses
        // only the comment argument. Mask 0 uses all four arguments.
        if ((mask & 1) != 0) {
            cancelDate = form.cancelDate;
        }
        if ((mask & 2) != 0) {
            selectedReason = form.selectedReason;
        }
        if ((mask & 4) != 0) {
            comment = form.comment;
        }
        if ((mask & 8) != 0) {
            isAgreed = form.isAgreed;
        }
        Objects.requireNonNull(form);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelDate, "cancelDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comment, "comment");
        return new PrescriptionCancellationForm(cancelDate, selectedReason, comment, isAgreed);
    }
}
