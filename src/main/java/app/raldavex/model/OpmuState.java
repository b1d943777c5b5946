/*
 * Immutable state value holding a patient, an optional customer, a list of agents, two patient
 * error texts and four flags. Changes go through copy, which builds a new state and takes each
 * field from its argument or, where that field's mask bit is set, from an existing state. The mask
 * constructor uses bits the same way to pick defaults. equals and hashCode cover all ten fields,
 * so two states are equal only when every field matches.
 */
package app.raldavex.model;

import android.support.v4.media.c_2;

import androidx.activity.Preconditions;
import strings.StringBuilders;

import java.util.List;
import java.util.Objects;

import app.tasks.ActionKind;

import pdfview.ContextUtils;

import kotlin.collections.EmptyList;

import app.codec.EncoderRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class OpmuState {

    /**
     * Int code checked by Preconditions.checkEnumNotNull in both the constructor and copy; the
     * default state sets it to 1.
     */
    public final int formType;

    public final UiOpmuPatient patient;

    public final UiOpmuCustomer customer;

    /**
     * Never null: the main constructor rejects a null list under the name agents.
     */
    public final List<UiOpmuAgent> agents;

    public final String patientSnilsError;

    public final String patientEmailError;

    public final boolean isContentLoaded;

    public final boolean patientIsCustomer;

    /**
     * copy has no argument for this flag, so every copy sets it to false unless mask bit 256 keeps
     * the old value.
     */
    public final boolean patientIsCustomerSwitchEnabled;

    public final boolean agentsChecked;

    public OpmuState() {
        // 1023 has all ten low bits set, including bits 1 and 8, so this yields formType 1, an
        // empty agents list, and null or false everywhere else.
        this(1023);
    }

    @Override
    public final String toString() {
        StringBuilder sb = c_2.i("OpmuState(formType=");
        // formType is printed through ContextUtils.nameOf rather than as its raw int.
        sb.append(ContextUtils.nameOf(this.formType));
        sb.append(", patient=");
        sb.append(this.patient);
        sb.append(", customer=");
        sb.append(this.customer);
        sb.append(", agents=");
        sb.append(this.agents);
        sb.append(", patientSnilsError=");
        sb.append(this.patientSnilsError);
        sb.append(", patientEmailError=");
        sb.append(this.patientEmailError);
        sb.append(", isContentLoaded=");
        sb.append(this.isContentLoaded);
        sb.append(", patientIsCustomer=");
        sb.append(this.patientIsCustomer);
        sb.append(", patientIsCustomerSwitchEnabled=");
        sb.append(this.patientIsCustomerSwitchEnabled);
        sb.append(", agentsChecked=");
        return StringBuilders.finish(sb, this.agentsChecked, ')');
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier chain in field order, where a null object or false flag adds 0 and
        // true adds 1; the agents list goes through EncoderRegistry.combineHash with the running
        // value and 31.
        int formTypeHash = (ActionKind.hashOf(this.formType) + 0) * 31;
        UiOpmuPatient uiOpmuPatient = this.patient;
        int emailErrorHash = 0;
        int patientHash = (formTypeHash + (uiOpmuPatient == null ? 0 : uiOpmuPatient.hashCode())) * 31;
        UiOpmuCustomer uiOpmuCustomer = this.customer;
        int agentsHash = EncoderRegistry.combineHash(this.agents, (patientHash + (uiOpmuCustomer == null ? 0 : uiOpmuCustomer.hashCode())) * 31, 31);
        String snilsError = this.patientSnilsError;
        int snilsErrorHash = (agentsHash + (snilsError == null ? 0 : snilsError.hashCode())) * 31;
        String emailError = this.patientEmailError;
        if (emailError != null) {
            emailErrorHash = emailError.hashCode();
        }
        int errorsHash = (snilsErrorHash + emailErrorHash) * 31;
        boolean contentLoaded = this.isContentLoaded;
        int checkedHash = 1;
        int contentLoadedHash = (errorsHash + (contentLoaded ? 1 : 0)) * 31;
        boolean isCustomer = this.patientIsCustomer;
        int isCustomerHash = (contentLoadedHash + (isCustomer ? 1 : 0)) * 31;
        boolean switchEnabled = this.patientIsCustomerSwitchEnabled;
        int switchEnabledHash = (isCustomerHash + (switchEnabled ? 1 : 0)) * 31;
        boolean checked = this.agentsChecked;
        // The last field is added without a further multiply, so flipping agentsChecked changes
        // the result by exactly 1.
        if (!checked) {
            checkedHash = 0;
        }
        return switchEnabledHash + checkedHash;
    }

    // Only the form type (bit 1) and the agents list (bit 8) get default values from the mask
    public OpmuState(int mask) {
        // Bit 8 must be set here, since otherwise agents is null and the main constructor rejects
        // it; formType becomes 0 when bit 1 is clear.
        this((mask & 1) != 0 ? 1 : 0, (UiOpmuPatient) null, (UiOpmuCustomer) null, (mask & 8) != 0 ? EmptyList.INSTANCE : null, (String) null, (String) null, false, false, false, false);
    }

    public OpmuState(int formType, UiOpmuPatient uiOpmuPatient, UiOpmuCustomer uiOpmuCustomer, List list, String snilsError, String emailError, boolean contentLoaded, boolean isCustomer, boolean switchEnabled, boolean checked) {
        // Both checks run before any field is assigned, so a rejected argument leaves no partly
        // built state.
        Preconditions.checkEnumNotNull(formType, "formType");
        Intrinsics.checkNotNullParameter(list, "agents");
        this.formType = formType;
        this.patient = uiOpmuPatient;
        this.customer = uiOpmuCustomer;
        this.agents = list;
        this.patientSnilsError = snilsError;
        this.patientEmailError = emailError;
        this.isContentLoaded = contentLoaded;
        this.patientIsCustomer = isCustomer;
        this.patientIsCustomerSwitchEnabled = switchEnabled;
        this.agentsChecked = checked;
    }

    /** The same as copy, under the name its screen callers use. */
    public static OpmuState copy$default(OpmuState opmuState, int formType, UiOpmuPatient uiOpmuPatient, UiOpmuCustomer uiOpmuCustomer, List list, String snilsError, String emailError, boolean contentLoaded, boolean isCustomer, boolean checked, int mask) {
        return copy(opmuState, formType, uiOpmuPatient, uiOpmuCustomer, list, snilsError, emailError, contentLoaded, isCustomer, checked, mask);
    }

    // Fields whose bit is set in mask keep the value of the given state
    public static OpmuState copy(OpmuState opmuState, int formType, UiOpmuPatient uiOpmuPatient, UiOpmuCustomer uiOpmuCustomer, List list, String snilsError, String emailError, boolean contentLoaded, boolean isCustomer, boolean checked, int mask) {
        // Bits follow field order: 1 formType, 2 patient, 4 customer, 8 agents, 16 and 32 the two
        // errors, 64 isContentLoaded, 128 patientIsCustomer, 256 the switch flag, 512
        // agentsChecked. Example: to replace only the patient, pass mask 1021, which is 1023 minus
        // 2.
        if ((mask & 1) != 0) {
            formType = opmuState.formType;
        }
        int newFormType = formType;
        UiOpmuPatient newPatient = (mask & 2) != 0 ? opmuState.patient : uiOpmuPatient;
        UiOpmuCustomer newCustomer = (mask & 4) != 0 ? opmuState.customer : uiOpmuCustomer;
        List<UiOpmuAgent> newAgents = (mask & 8) != 0 ? opmuState.agents : list;
        String newSnilsError = (mask & 16) != 0 ? opmuState.patientSnilsError : snilsError;
        String newEmailError = (mask & 32) != 0 ? opmuState.patientEmailError : emailError;
        boolean newContentLoaded = (mask & 64) != 0 ? opmuState.isContentLoaded : contentLoaded;
        boolean newIsCustomer = (mask & 128) != 0 ? opmuState.patientIsCustomer : isCustomer;
        boolean newSwitchEnabled = (mask & 256) != 0 ? opmuState.patientIsCustomerSwitchEnabled : false;
        boolean newChecked = (mask & 512) != 0 ? opmuState.agentsChecked : checked;
        // A null source always fails: with any bit set it fails at the field read above, and with
        // mask 0 it fails at this check.
        Objects.requireNonNull(opmuState);
        Preconditions.checkEnumNotNull(newFormType, "formType");
        // Only the argument path can bring a null here, since a list taken from the source already
        // passed this check when the source was built.
        Intrinsics.checkNotNullParameter(newAgents, "agents");
        return new OpmuState(newFormType, newPatient, newCustomer, newAgents, newSnilsError, newEmailError, newContentLoaded, newIsCustomer, newSwitchEnabled, newChecked);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise every field must match, with formType and the
        // flags compared as primitives and the rest through Intrinsics.areEqual, which counts two
        // nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpmuState)) {
            return false;
        }
        OpmuState opmuState = (OpmuState) obj;
        if (this.formType != opmuState.formType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patient, opmuState.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customer, opmuState.customer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agents, opmuState.agents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientSnilsError, opmuState.patientSnilsError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientEmailError, opmuState.patientEmailError)) {
            return false;
        }
        if (this.isContentLoaded != opmuState.isContentLoaded) {
            return false;
        }
        if (this.patientIsCustomer != opmuState.patientIsCustomer) {
            return false;
        }
        if (this.patientIsCustomerSwitchEnabled != opmuState.patientIsCustomerSwitchEnabled) {
            return false;
        }
        if (this.agentsChecked != opmuState.agentsChecked) {
            return false;
        }
        return true;
    }
}
