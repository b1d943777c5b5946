/*
 * Immutable value object of sixteen fields: a patient, a start and end date with an error text, a
 * receive type, a clinic, an email with its error text, a comment and four flags. No instance is
 * ever changed; copy$default builds a new one from an old state plus a bitmask that picks which
 * values to keep, and the three-argument constructor fills in defaults the same way. equals,
 * hashCode and toString all cover the same sixteen fields, so states with equal fields compare
 * equal and hash equal.
 */
package app.garnezo;

import android.support.v4.media.c_2;

import strings.StringBuilders;

import hashing.StringHashing;

import java.time.LocalDate;

import java.util.Objects;

import ui.taxdeduction.ReceiveType;
import ui.taxdeduction.UiTaxDeductionUser;

import ru.fenrania.jaldenia.domain.models.RefValue;

import kotlin.jvm.internal.Intrinsics;

public final class SolroRexDetailState {

    public final boolean clinicsLoaded;

    /**
     * Nullable; a null clinic adds 0 to the hash.
     */
    public final RefValue clinic;

    /**
     * Never null: the primary constructor rejects null, and the no-argument constructor sets it to
     * the empty string.
     */
    public final String subtitle;

    /**
     * Nullable; null is allowed by the constructor and adds 0 to the hash.
     */
    public final String emailError;

    public final String comment;

    public final String email;

    public final ReceiveType receiveType;

    public final LocalDate dateStart;

    public final LocalDate dateEnd;
    public final boolean isDeletable;
    public final boolean isEditable;

    public final String dateEndError;

    /**
     * Never null, with the same constructor check as subtitle; the default is the empty string.
     */
    public final String provideTo;

    public final boolean hasOtherPatients;

    public final boolean policyChecked;

    /**
     * Nullable, and null in every default state.
     */
    public final UiTaxDeductionUser patient;

    /**
     * All sixteen mask bits are set (65535), so the three-argument constructor ignores the null
     * and false passed here. It uses empty strings for subtitle, provideTo, email and comment and
     * false for isEditable, and every other field is null or false.
     */
    public SolroRexDetailState() {
        this(null, false, 65535);
    }

    // Each set bit of mask takes the corresponding value from the given state instead of the argument.
    public static SolroRexDetailState copy$default(SolroRexDetailState state, String subtitle, UiTaxDeductionUser patient, boolean hasOtherPatients, LocalDate dateStart, LocalDate dateEnd, String dateEndError, String provideTo, ReceiveType receiveType, RefValue clinic, String email, String emailError, String comment, boolean isEditable, boolean isDeletable, boolean clinicsLoaded, boolean policyChecked, int mask) {
        // Bits follow parameter order: 1 is subtitle, and each following field doubles the bit, up
        // to 32768 for policyChecked. Example: mask 65533 (every bit but 2) keeps all of state and
        // takes only patient from its argument.
        String newSubtitle = (mask & 1) != 0 ? state.subtitle : subtitle;
        UiTaxDeductionUser newPatient = (mask & 2) != 0 ? state.patient : patient;
        boolean newHasOtherPatients = (mask & 4) != 0 ? state.hasOtherPatients : hasOtherPatients;
        LocalDate newDateStart = (mask & 8) != 0 ? state.dateStart : dateStart;
        LocalDate newDateEnd = (mask & 16) != 0 ? state.dateEnd : dateEnd;
        String newDateEndError = (mask & 32) != 0 ? state.dateEndError : dateEndError;
        String newProvideTo = (mask & 64) != 0 ? state.provideTo : provideTo;
        ReceiveType newReceiveType = (mask & 128) != 0 ? state.receiveType : receiveType;
        RefValue newClinic = (mask & 256) != 0 ? state.clinic : clinic;
        String newEmail = (mask & 512) != 0 ? state.email : email;
        String newEmailError = (mask & 1024) != 0 ? state.emailError : emailError;
        String newComment = (mask & 2048) != 0 ? state.comment : comment;
        boolean newIsEditable = (mask & 4096) != 0 ? state.isEditable : isEditable;
        boolean newIsDeletable = (mask & 8192) != 0 ? state.isDeletable : isDeletable;
        boolean newClinicsLoaded = (mask & 16384) != 0 ? state.clinicsLoaded : clinicsLoaded;
        boolean newPolicyChecked = (mask & 32768) != 0 ? state.policyChecked : policyChecked;
        Objects.requireNonNull(state);
        // A string whose bit is clear must not be null, because these checks throw before the
        // constructor runs; the constructor then repeats the same checks.
        Intrinsics.checkNotNullParameter(newSubtitle, "subtitle");
        Intrinsics.checkNotNullParameter(newProvideTo, "provideTo");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newComment, "comment");
        return new SolroRexDetailState(newSubtitle, newPatient, newHasOtherPatients, newDateStart, newDateEnd, newDateEndError, newProvideTo, newReceiveType, newClinic, newEmail, newEmailError, newComment, newIsEditable, newIsDeletable, newClinicsLoaded, newPolicyChecked);
    }

    @Override
    public final boolean equals(Object obj) {
        // On the same reference it returns true at once; otherwise every field is compared, the
        // nullable ones through areEqual, which treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolroRexDetailState)) {
            return false;
        }
        SolroRexDetailState other = (SolroRexDetailState) obj;
        // receiveType is compared by reference with != instead of equals, and the booleans are
        // compared by value.
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle) || !Intrinsics.areEqual(this.patient, other.patient) || this.hasOtherPatients != other.hasOtherPatients || !Intrinsics.areEqual(this.dateStart, other.dateStart) || !Intrinsics.areEqual(this.dateEnd, other.dateEnd) || !Intrinsics.areEqual(this.dateEndError, other.dateEndError) || !Intrinsics.areEqual(this.provideTo, other.provideTo) || this.receiveType != other.receiveType || !Intrinsics.areEqual(this.clinic, other.clinic) || !Intrinsics.areEqual(this.email, other.email) || !Intrinsics.areEqual(this.emailError, other.emailError) || !Intrinsics.areEqual(this.comment, other.comment) || this.isEditable != other.isEditable || this.isDeletable != other.isDeletable || this.clinicsLoaded != other.clinicsLoaded || this.policyChecked != other.policyChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fold with multiplier 31 over the same fields equals compares, in constructor order, so
        // equal states give equal hashes; each null adds 0 and each boolean adds 1 or 0.
        int result = this.subtitle.hashCode() * 31;
        UiTaxDeductionUser uiTaxDeductionUser = this.patient;
        result = (result + (uiTaxDeductionUser == null ? 0 : uiTaxDeductionUser.hashCode())) * 31;
        result = (result + (this.hasOtherPatients ? 1 : 0)) * 31;
        LocalDate localDate = this.dateStart;
        result = (result + (localDate == null ? 0 : localDate.hashCode())) * 31;
        LocalDate localDate2 = this.dateEnd;
        result = (result + (localDate2 == null ? 0 : localDate2.hashCode())) * 31;
        String dateEndError = this.dateEndError;
        result = (result + (dateEndError == null ? 0 : dateEndError.hashCode())) * 31;
        // The three non-null strings provideTo, email and comment go through StringHashing.a with
        // the running result and 31 instead of an inline null check.
        result = StringHashing.a(this.provideTo, result, 31);
        ReceiveType receiveType = this.receiveType;
        result = (result + (receiveType == null ? 0 : receiveType.hashCode())) * 31;
        RefValue refValue = this.clinic;
        result = (result + (refValue == null ? 0 : refValue.hashCode())) * 31;
        result = StringHashing.a(this.email, result, 31);
        String emailError = this.emailError;
        result = (result + (emailError == null ? 0 : emailError.hashCode())) * 31;
        result = StringHashing.a(this.comment, result, 31);
        result = (result + (this.isEditable ? 1 : 0)) * 31;
        result = (result + (this.isDeletable ? 1 : 0)) * 31;
        result = (result + (this.clinicsLoaded ? 1 : 0)) * 31;
        // The last field is added without a final multiplication by 31.
        return result + (this.policyChecked ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The fields are appended in constructor order, each after its own name label.
        StringBuilder builder = c_2.i("SolroRexDetailState(subtitle=");
        builder.append(this.subtitle);
        builder.append(", patient=");
        builder.append(this.patient);
        builder.append(", hasOtherPatients=");
        builder.append(this.hasOtherPatients);
        builder.append(", dateStart=");
        builder.append(this.dateStart);
        builder.append(", dateEnd=");
        builder.append(this.dateEnd);
        builder.append(", dateEndError=");
        builder.append(this.dateEndError);
        builder.append(", provideTo=");
        builder.append(this.provideTo);
        builder.append(", receiveType=");
        builder.append(this.receiveType);
        builder.append(", clinic=");
        builder.append(this.clinic);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", emailError=");
        builder.append(this.emailError);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", isEditable=");
        builder.append(this.isEditable);
        builder.append(", isDeletable=");
        builder.append(this.isDeletable);
        builder.append(", clinicsLoaded=");
        builder.append(this.clinicsLoaded);
        builder.append(", policyChecked=");
        return StringBuilders.build(builder, this.policyChecked, ')');
    }

    /**
     * Only subtitle, provideTo, email and comment are checked, and a null in any of them throws;
     * every other reference field may be null.
     */
    public SolroRexDetailState(String subtitle, UiTaxDeductionUser patient, boolean hasOtherPatients, LocalDate dateStart, LocalDate dateEnd, String dateEndError, String provideTo, ReceiveType receiveType, RefValue clinic, String email, String emailError, String comment, boolean isEditable, boolean isDeletable, boolean clinicsLoaded, boolean policyChecked) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(provideTo, "provideTo");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.subtitle = subtitle;
        this.patient = patient;
        this.hasOtherPatients = hasOtherPatients;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.dateEndError = dateEndError;
        this.provideTo = provideTo;
        this.receiveType = receiveType;
        this.clinic = clinic;
        this.email = email;
        this.emailError = emailError;
        this.comment = comment;
        this.isEditable = isEditable;
        this.isDeletable = isDeletable;
        this.clinicsLoaded = clinicsLoaded;
        this.policyChecked = policyChecked;
    }

    // Each set bit of mask replaces the corresponding value with its default.
    public SolroRexDetailState(String subtitle, boolean isEditable, int mask) {
        // Only bits 1, 64, 512, 2048 and 4096 are read. A clear bit 64, 512 or 2048 passes null
        // for provideTo, email or comment, which the primary constructor rejects, so callers keep
        // those bits set. All other fields are fixed at null or false.
        this((mask & 1) != 0 ? "" : subtitle, null, false, null, null, null, (mask & 64) != 0 ? "" : null, null, null, (mask & 512) != 0 ? "" : null, null, (mask & 2048) != 0 ? "" : null, (mask & 4096) != 0 ? false : isEditable, false, false, false);
    }
}
