/*
 * Bundles what the cancellation screen shows: the prescription, the optional cancellation reasons,
 * a numeric sending state and the current form. The sending state is an int code that toString
 * turns into a label through SendingStateLabels, where 1, 2 and 3 mean NOT_READY, READY and
 * SENDING. Updates build a new instance through the mask-driven copy, and these objects reach the
 * view through updateState and showForm.
 */
package app.cancellation;

import android.support.v4.media.c_2;

import androidx.activity.Preconditions;

import java.util.Objects;

import app.tasks.ActionKind;

import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.domain.models.ReasonsCancellationData;

public final class PrescriptionCancellationState {

    public final Prescription prescription;

    /**
     * May be null. hashCode treats a missing value as 0, and equals compares it null-safely.
     */
    public final ReasonsCancellationData reasonsCancellation;

    /**
     * Sending state code. toString prints it through SendingStateLabels, so values outside 1 to 3
     * show as the text null.
     */
    public final int formState;

    public final PrescriptionCancellationForm form;

    /**
     * The form must be non-null and formState must pass Preconditions.checkEnumNotNull.
     * Prescription and reasons are stored as given without checks.
     */
    public PrescriptionCancellationState(Prescription prescription, ReasonsCancellationData reasonsCancellationData, int i, PrescriptionCancellationForm prescriptionCancellationForm) {
        Preconditions.checkEnumNotNull(i, "formState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prescriptionCancellationForm, "form");
        this.prescription = prescription;
        this.reasonsCancellation = reasonsCancellationData;
        this.formState = i;
        this.form = prescriptionCancellationForm;
    }

    @Override
    public final String toString() {
        StringBuilder builder = c_2.i("PrescriptionCancellationState(prescription=");
        builder.append(this.prescription);
        builder.append(", reasonsCancellation=");
        builder.append(this.reasonsCancellation);
        builder.append(", formState=");
        builder.append(SendingStateLabels.labelOf(this.formState));
        builder.append(", form=");
        builder.append(this.form);
        builder.append(')');
        return builder.toString();
    }

    // Each set bit of mask takes the matching field from the given state; without bit 1 the prescription is null
    public static PrescriptionCancellationState copy(PrescriptionCancellationState prescriptionCancellationState, ReasonsCancellationData reasonsCancellationData, int i, PrescriptionCancellationForm prescriptionCancellationForm, int mask) {
        Prescription prescription;
        // Example: the sending-error handler passes mask 11 (bits 1, 2 and 8) with formState 2.
        // That keeps prescription, reasons and form and sets the state to READY.
        if ((mask & 1) != 0) {
            prescription = prescriptionCancellationState.prescription;
        } else {
            prescription = null;
        }
        if ((mask & 2) != 0) {
            reasonsCancellationData = prescriptionCancellationState.reasonsCancellation;
        }
        if ((mask & 4) != 0) {
            i = prescriptionCancellationState.formState;
        }
        if ((mask & 8) != 0) {
            prescriptionCancellationForm = prescriptionCancellationState.form;
        }
        Objects.requireNonNull(prescriptionCancellationState);
        // The checks run after the mask is applied, so they test the values that will actually be
        // stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prescription, "prescription");
        Preconditions.checkEnumNotNull(i, "formState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prescriptionCancellationForm, "form");
        return new PrescriptionCancellationState(prescription, reasonsCancellationData, i, prescriptionCancellationForm);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrescriptionCancellationState)) {
            return false;
        }
        PrescriptionCancellationState prescriptionCancellationState = (PrescriptionCancellationState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.prescription, prescriptionCancellationState.prescription) && kotlin.jvm.internal.Intrinsics.areEqual(this.reasonsCancellation, prescriptionCancellationState.reasonsCancellation) && this.formState == prescriptionCancellationState.formState && kotlin.jvm.internal.Intrinsics.areEqual(this.form, prescriptionCancellationState.form);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.prescription.hashCode() * 31;
        ReasonsCancellationData reasonsCancellationData = this.reasonsCancellation;
        // Folds prescription, reasons (0 when null), formState through ActionKind.hashOf, and the
        // form with multiplier 31, matching the fields equals compares.
        return this.form.hashCode() + ((ActionKind.hashOf(this.formState) + ((hashCode + (reasonsCancellationData == null ? 0 : reasonsCancellationData.hashCode())) * 31)) * 31);
    }
}
