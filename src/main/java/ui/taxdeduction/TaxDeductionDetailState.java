/*
 * Immutable snapshot of a deduction form: payer, identification and contact fields with their
 * error texts, selected years, receive option, clinic, patients and four flags. New states come
 * from copy, where a set mask bit keeps the current field and a cleared bit takes the supplied
 * value, so every update builds a whole new object instead of changing one. Seven fields must be
 * non-null and are checked both in the full constructor and in copy; the rest may be null. equals,
 * hashCode and toString all cover the same seventeen fields.
 */
package ui.taxdeduction;

import strings.StringBuilders;


import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashing;

import java.time.Year;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import ru.fenrania.jaldenia.domain.models.RefValue;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class TaxDeductionDetailState {
    /**
     * Null in the default state and allowed to stay null.
     */
    public final UiTaxDeductionUser payer;

    public final String subtitle;

    public final String inn;

    /**
     * Nullable and null in the default state, as are emailError and phoneError.
     */
    public final String innError;

    /**
     * Must be non-null; it starts as the shared empty set.
     */
    public final Set<Year> years;

    /**
     * Nullable; no option is chosen in the default state, and clinic is likewise null.
     */
    public final ReceiveType receiveType;

    public final RefValue clinic;

    public final String email;

    public final String emailError;

    public final String phone;

    public final String phoneError;

    public final String comment;

    /**
     * Must be non-null; it starts as the shared empty list.
     */
    public final List<UiTaxDeductionUser> patients;

    /**
     * False in the default state because the default mask sets bit 8192.
     */
    public final boolean editable;

    public final boolean deletable;

    public final boolean clinicsLoaded;

    public final boolean policyChecked;

    /**
     * 131071 is 2^17 - 1, one set bit for each of the seventeen fields, so every field takes its
     * default: empty strings, empty set and list, null elsewhere and all flags false; the null
     * subtitle is never used.
     */
    public TaxDeductionDetailState() {
        this(null, false, 131071);
    }

    // Bits of mask select the default value for the corresponding field
    public TaxDeductionDetailState(String subtitle, boolean isEditable, int mask) {
        // Only bits 2, 4, 16, 128, 512, 2048, 4096 and 8192 are read here. Payer, the error texts,
        // receiveType and clinic are always null, and the last three flags are always false. A
        // clear bit for a required field passes null and fails its check; for example, mask 131067
        // (bit 4 clear) leaves inn null.
        this(null, (mask & 2) != 0 ? "" : subtitle, (mask & 4) != 0 ? "" : null, null, (mask & 16) != 0 ? EmptySet.INSTANCE : null, null, null, (mask & 128) != 0 ? "" : null, null, (mask & 512) != 0 ? "" : null, null, (mask & 2048) != 0 ? "" : null, (mask & 4096) != 0 ? EmptyList.INSTANCE : null, (mask & 8192) != 0 ? false : isEditable, false, false, false);
    }

    /**
     * Rejects null for subtitle, inn, years, email, phone, comment and patients, and stores the
     * given references as they are.
     */
    public TaxDeductionDetailState(UiTaxDeductionUser payer, String subtitle, String inn, String innError, Set<Year> years, ReceiveType receiveType, RefValue clinic, String email, String emailError, String phone, String phoneError, String comment, List<UiTaxDeductionUser> patients, boolean isEditable, boolean isDeletable, boolean clinicsLoaded, boolean policyChecked) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(years, "years");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(patients, "patients");
        this.payer = payer;
        this.subtitle = subtitle;
        this.inn = inn;
        this.innError = innError;
        this.years = years;
        this.receiveType = receiveType;
        this.clinic = clinic;
        this.email = email;
        this.emailError = emailError;
        this.phone = phone;
        this.phoneError = phoneError;
        this.comment = comment;
        this.patients = patients;
        this.editable = isEditable;
        this.deletable = isDeletable;
        this.clinicsLoaded = clinicsLoaded;
        this.policyChecked = policyChecked;
    }

    // The form the update lambdas call it in.
    public static TaxDeductionDetailState copy$default(TaxDeductionDetailState s, UiTaxDeductionUser a, String b, String c, String d, Set e, ReceiveType f, RefValue g, String h, String i, String j, String k, String l, List m, boolean n, boolean o, boolean p, boolean q, int mask) {
        return copy(s, a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, mask);
    }

    /**
     * Bit 2^i keeps field i of currentState, from payer (1) to policyChecked (65536), and a clear
     * bit takes the argument. For example, mask 131071 - 32 = 131039 replaces only receiveType and
     * ignores every other argument.
     */
    public static TaxDeductionDetailState copy(TaxDeductionDetailState currentState, UiTaxDeductionUser newPayer, String subtitle, String inn, String newInnError, Set years, ReceiveType newReceiveType, RefValue newClinic, String email, String newEmailError, String phone, String newPhoneError, String comment, List patients, boolean newIsEditable, boolean newIsDeletable, boolean newClinicsLoaded, boolean newPolicyChecked, int mask) {
        UiTaxDeductionUser payer = (mask & 1) != 0 ? currentState.payer : newPayer;
        String subtitle2 = (mask & 2) != 0 ? currentState.subtitle : subtitle;
        String inn2 = (mask & 4) != 0 ? currentState.inn : inn;
        String innError = (mask & 8) != 0 ? currentState.innError : newInnError;
        Set years2 = (mask & 16) != 0 ? currentState.years : years;
        ReceiveType receiveType2 = (mask & 32) != 0 ? currentState.receiveType : newReceiveType;
        RefValue clinic = (mask & 64) != 0 ? currentState.clinic : newClinic;
        String email2 = (mask & 128) != 0 ? currentState.email : email;
        String emailError = (mask & 256) != 0 ? currentState.emailError : newEmailError;
        String phone2 = (mask & 512) != 0 ? currentState.phone : phone;
        String phoneError = (mask & 1024) != 0 ? currentState.phoneError : newPhoneError;
        String comment2 = (mask & 2048) != 0 ? currentState.comment : comment;
        List patients2 = (mask & 4096) != 0 ? currentState.patients : patients;
        boolean isEditable = (mask & 8192) != 0 ? currentState.editable : newIsEditable;
        boolean isDeletable = (mask & 16384) != 0 ? currentState.deletable : newIsDeletable;
        boolean clinicsLoaded = (32768 & mask) != 0 ? currentState.clinicsLoaded : newClinicsLoaded;
        boolean policyChecked = (65536 & mask) != 0 ? currentState.policyChecked : newPolicyChecked;
        // Placed after the field reads, so it only reports a null currentState when mask is 0;
        // with any bit set, the field access has already thrown.
        Objects.requireNonNull(currentState);
        // Checks the merged values, so a null argument for a required field only fails when its
        // bit is clear.
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle");
        Intrinsics.checkNotNullParameter(inn2, "inn");
        Intrinsics.checkNotNullParameter(years2, "years");
        Intrinsics.checkNotNullParameter(email2, "email");
        Intrinsics.checkNotNullParameter(phone2, "phone");
        Intrinsics.checkNotNullParameter(comment2, "comment");
        Intrinsics.checkNotNullParameter(patients2, "patients");
        return new TaxDeductionDetailState(payer, subtitle2, inn2, innError, years2, receiveType2, clinic, email2, emailError, phone2, phoneError, comment2, patients2, isEditable, isDeletable, clinicsLoaded, policyChecked);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaxDeductionDetailState)) {
            return false;
        }
        TaxDeductionDetailState that = (TaxDeductionDetailState) o;
        // Compares every field; receiveType is an enum and is compared by identity, while the set
        // and the list use their own equals.
        return Intrinsics.areEqual(payer, that.payer) && Intrinsics.areEqual(subtitle, that.subtitle) && Intrinsics.areEqual(inn, that.inn) && Intrinsics.areEqual(innError, that.innError) && Intrinsics.areEqual(years, that.years) && receiveType == that.receiveType && Intrinsics.areEqual(clinic, that.clinic) && Intrinsics.areEqual(email, that.email) && Intrinsics.areEqual(emailError, that.emailError) && Intrinsics.areEqual(phone, that.phone) && Intrinsics.areEqual(phoneError, that.phoneError) && Intrinsics.areEqual(comment, that.comment) && Intrinsics.areEqual(patients, that.patients) && editable == that.editable && deletable == that.deletable && clinicsLoaded == that.clinicsLoaded && policyChecked == that.policyChecked;
    }

    /**
     * Folds the same seventeen fields as equals, in declaration order with factor 31. Nullable
     * fields add 0 when null, booleans add 1 or 0, and subtitle, inn, email, phone, comment and
     * patients go through StringHashing.combine.
     */
    @Override
    public final int hashCode() {
        UiTaxDeductionUser uiTaxDeductionUser = payer;
        int hashCode = (uiTaxDeductionUser == null ? 0 : uiTaxDeductionUser.hashCode()) * 31;

        int hashCode2 = StringHashing.combine(subtitle, hashCode, 31);

        int hashCode3 = (StringHashing.combine(inn, hashCode2, 31) + (innError == null ? 0 : innError.hashCode())) * 31;
        int hashCode4 = (years.hashCode() + hashCode3) * 31;

        ReceiveType receiveType2 = receiveType;
        int hashCode5 = (hashCode4 + (receiveType2 == null ? 0 : receiveType2.hashCode())) * 31;
        RefValue refValue = clinic;
        int hashCode6 = (hashCode5 + (refValue == null ? 0 : refValue.hashCode())) * 31;

        int hashCode7 = (StringHashing.combine(email, hashCode6, 31) + (emailError == null ? 0 : emailError.hashCode())) * 31;
        int hashCode8 = (StringHashing.combine(phone, hashCode7, 31) + (phoneError == null ? 0 : phoneError.hashCode())) * 31;

        int hashCode9 = StringHashing.combine(patients, StringHashing.combine(comment, hashCode8, 31), 31);
        return ((((((hashCode9 + (editable ? 1 : 0)) * 31) + (deletable ? 1 : 0)) * 31) + (clinicsLoaded ? 1 : 0)) * 31) + (policyChecked ? 1 : 0);
    }

    /**
     * Lists the fields in declaration order; editable and deletable are printed as isEditable and
     * isDeletable, and closeWith receives policyChecked and the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.of("TaxDeductionDetailState(payer=");
        builder.append(payer);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", inn=");
        builder.append(inn);
        builder.append(", innError=");
        builder.append(innError);
        builder.append(", years=");
        builder.append(years);
        builder.append(", receiveType=");
        builder.append(receiveType);
        builder.append(", clinic=");
        builder.append(clinic);
        builder.append(", email=");
        builder.append(email);
        builder.append(", emailError=");
        builder.append(emailError);
        builder.append(", phone=");
        builder.append(phone);
        builder.append(", phoneError=");
        builder.append(phoneError);
        builder.append(", comment=");
        builder.append(comment);
        builder.append(", patients=");
        builder.append(patients);
        builder.append(", isEditable=");
        builder.append(editable);
        builder.append(", isDeletable=");
        builder.append(deletable);
        builder.append(", clinicsLoaded=");
        builder.append(clinicsLoaded);
        builder.append(", policyChecked=");
        return StringBuilders.closeWith(builder, policyChecked, ')');
    }
}
