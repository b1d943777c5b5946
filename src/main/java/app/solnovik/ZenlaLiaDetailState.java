/*
 * Immutable sixteen-field state for a detail form with a visit list, a clinic, an email and
 * several flags, compared, hashed and printed by value. The full constructor null-checks the five
 * non-nullable fields. The three-argument constructor and the static copy both take a bit mask in
 * which bit 2^i refers to the i-th field in declaration order: the constructor substitutes
 * defaults for set bits, and copy keeps the existing state's values for them. Since every field is
 * final, changes are made by building a new instance through copy.
 */
package app.solnovik;

import app.codec.EncoderRegistry;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashing;

import java.util.List;
import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.RefValue;

import ui.taxdeduction.ReceiveType;

public final class ZenlaLiaDetailState {

    /**
     * Non-null; mask bit 1, default empty string.
     */
    public final String subtitle;

    /**
     * Nullable; mask bit 2, default null.
     */
    public final String documentType;

    /**
     * Nullable; mask bit 4, default null.
     */
    public final String month;

    /**
     * Non-null; mask bit 8, default Kotlin's shared empty list.
     */
    public final List<UiVisitItem> visits;

    /**
     * Mask bit 16, default false.
     */
    public final boolean hasMonthVisits;

    /**
     * Mask bit 32, default false.
     */
    public final boolean isVisitsLoading;

    /**
     * Non-null; mask bit 64, default empty string.
     */
    public final String provideTo;

    /**
     * Nullable; mask bit 128; equals compares it by reference.
     */
    public final ReceiveType receiveType;

    /**
     * Nullable; mask bit 256, default null.
     */
    public final RefValue clinic;

    /**
     * Non-null; mask bit 512, default empty string.
     */
    public final String email;

    /**
     * Nullable; mask bit 1024, default null.
     */
    public final String emailError;

    /**
     * Non-null; mask bit 2048, default empty string.
     */
    public final String comment;

    /**
     * Mask bit 4096; the defaulting constructor takes it from its argument when the bit is clear.
     */
    public final boolean isEditable;

    /**
     * Mask bit 8192, default false.
     */
    public final boolean isDeletable;

    /**
     * Mask bit 16384, default false.
     */
    public final boolean clinicsLoaded;

    /**
     * Mask bit 32768, default false.
     */
    public final boolean policyChecked;

    public ZenlaLiaDetailState() {
        // 65535 sets all sixteen bits, so every field takes its default: empty strings, an empty
        // list, nulls and false flags, with the null subtitle replaced by the empty string.
        this(null, false, 65535);
    }

    public ZenlaLiaDetailState(String subtitle, String documentType, String month, List<UiVisitItem> visits, boolean hasMonthVisits, boolean isVisitsLoading, String provideTo, ReceiveType receiveType, RefValue clinic, String email, String emailError, String comment, boolean isEditable, boolean isDeletable, boolean clinicsLoaded, boolean policyChecked) {
        // Only these five fields are checked; the other reference fields may be null.
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(visits, "visits");
        Intrinsics.checkNotNullParameter(provideTo, "provideTo");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.subtitle = subtitle;
        this.documentType = documentType;
        this.month = month;
        this.visits = visits;
        this.hasMonthVisits = hasMonthVisits;
        this.isVisitsLoading = isVisitsLoading;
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

    // Bits of n select which arguments are replaced by their defaults.
    public ZenlaLiaDetailState(String subtitle, boolean isEditable, int n) {
        // Only subtitle and isEditable come from arguments, and a clear bit for any other field
        // passes null or false. Bits 8, 64, 512 and 2048 must be set, and bit 1 too unless
        // subtitle is non-null, or the delegated null checks throw. Fields with no bit test here
        // always get null or false.
        this((n & 1) != 0 ? "" : subtitle, null, null, (n & 8) != 0 ? EmptyList.INSTANCE : null, false, false, (n & 64) != 0 ? "" : null, null, null, (n & 512) != 0 ? "" : null, null, (n & 2048) != 0 ? "" : null, (n & 4096) != 0 ? false : isEditable, false, false, false);
    }

    // Bits of n select which fields keep the value from state.
    public static ZenlaLiaDetailState copy(ZenlaLiaDetailState state, String subtitle, String documentType, String month, List<UiVisitItem> visits, boolean hasMonthVisits, boolean isVisitsLoading, String provideTo, ReceiveType receiveType, RefValue clinic, String email, String emailError, String comment, boolean isEditable, boolean isDeletable, boolean clinicsLoaded, boolean policyChecked, int n) {
        boolean newPolicyChecked;
        boolean newHasMonthVisits;
        List<UiVisitItem> newVisits;
        String newComment;
        // A set bit keeps state's value and ignores the argument; for example, n = 65023 (every
        // bit except 512) returns a copy that differs only in email.
        String newSubtitle = (n & 1) != 0 ? state.subtitle : subtitle;
        String newDocumentType = (n & 2) != 0 ? state.documentType : documentType;
        String newMonth = (n & 4) != 0 ? state.month : month;
        if ((n & 8) != 0) {
            newVisits = state.visits;
        } else {
            newVisits = visits;
        }
        if ((n & 16) != 0) {
            newHasMonthVisits = state.hasMonthVisits;
        } else {
            newHasMonthVisits = hasMonthVisits;
        }
        boolean newIsVisitsLoading = (n & 32) != 0 ? state.isVisitsLoading : isVisitsLoading;
        String newProvideTo = (n & 64) != 0 ? state.provideTo : provideTo;
        ReceiveType newReceiveType = (n & 128) != 0 ? state.receiveType : receiveType;
        RefValue newClinic = (n & 256) != 0 ? state.clinic : clinic;
        String newEmail = (n & 512) != 0 ? state.email : email;
        String newEmailError = (n & 1024) != 0 ? state.emailError : emailError;
        if ((n & 2048) != 0) {
            newComment = state.comment;
        } else {
            newComment = comment;
        }
        boolean newIsEditable = (n & 4096) != 0 ? state.isEditable : isEditable;
        boolean newIsDeletable = (n & 8192) != 0 ? state.isDeletable : isDeletable;
        boolean newClinicsLoaded = (n & 16384) != 0 ? state.clinicsLoaded : clinicsLoaded;
        if ((n & 32768) != 0) {
            newPolicyChecked = state.policyChecked;
        } else {
            newPolicyChecked = policyChecked;
        }
        // The null checks run on the chosen values, so a null argument for a non-nullable field
        // throws only when that field's bit is clear.
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(newSubtitle, "subtitle");
        Intrinsics.checkNotNullParameter(newVisits, "visits");
        Intrinsics.checkNotNullParameter(newProvideTo, "provideTo");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newComment, "comment");
        return new ZenlaLiaDetailState(newSubtitle, newDocumentType, newMonth, newVisits, newHasMonthVisits, newIsVisitsLoading, newProvideTo, newReceiveType, newClinic, newEmail, newEmailError, newComment, newIsEditable, newIsDeletable, newClinicsLoaded, newPolicyChecked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenlaLiaDetailState)) {
            return false;
        }
        ZenlaLiaDetailState zenlaLiaDetailState = (ZenlaLiaDetailState) obj;
        // Fields are compared in declaration order; areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.subtitle, zenlaLiaDetailState.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentType, zenlaLiaDetailState.documentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, zenlaLiaDetailState.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visits, zenlaLiaDetailState.visits)) {
            return false;
        }
        if (this.hasMonthVisits != zenlaLiaDetailState.hasMonthVisits) {
            return false;
        }
        if (this.isVisitsLoading != zenlaLiaDetailState.isVisitsLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provideTo, zenlaLiaDetailState.provideTo)) {
            return false;
        }
        // receiveType is compared by reference, not with equals.
        if (this.receiveType != zenlaLiaDetailState.receiveType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clinic, zenlaLiaDetailState.clinic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, zenlaLiaDetailState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailError, zenlaLiaDetailState.emailError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, zenlaLiaDetailState.comment)) {
            return false;
        }
        if (this.isEditable != zenlaLiaDetailState.isEditable) {
            return false;
        }
        if (this.isDeletable != zenlaLiaDetailState.isDeletable) {
            return false;
        }
        if (this.clinicsLoaded != zenlaLiaDetailState.clinicsLoaded) {
            return false;
        }
        if (this.policyChecked != zenlaLiaDetailState.policyChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates with multiplier 31 in field order: a null nullable field adds 0, a flag adds
        // 1 or 0, and the last flag is added without a final multiply.
        int result = this.subtitle.hashCode() * 31;
        result = (result + (this.documentType == null ? 0 : this.documentType.hashCode())) * 31;
        result = (result + (this.month == null ? 0 : this.month.hashCode())) * 31;
        // The helper receives the running result and 31, and its return value replaces the
        // accumulator; the StringHashing calls for the non-null strings work the same way.
        result = EncoderRegistry.hash(this.visits, result, 31);
        result = (result + (this.hasMonthVisits ? 1 : 0)) * 31;
        result = (result + (this.isVisitsLoading ? 1 : 0)) * 31;
        result = StringHashing.hash(this.provideTo, result, 31);
        result = (result + (this.receiveType == null ? 0 : this.receiveType.hashCode())) * 31;
        result = (result + (this.clinic == null ? 0 : this.clinic.hashCode())) * 31;
        result = StringHashing.hash(this.email, result, 31);
        result = (result + (this.emailError == null ? 0 : this.emailError.hashCode())) * 31;
        result = StringHashing.hash(this.comment, result, 31);
        result = (result + (this.isEditable ? 1 : 0)) * 31;
        result = (result + (this.isDeletable ? 1 : 0)) * 31;
        result = (result + (this.clinicsLoaded ? 1 : 0)) * 31;
        return result + (this.policyChecked ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints all sixteen fields in declaration order; a null field prints as null.
        final StringBuilder sb = new StringBuilder();
        sb.append("ZenlaLiaDetailState(subtitle=");
        sb.append(this.subtitle);
        sb.append(", documentType=");
        sb.append(this.documentType);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", visits=");
        sb.append(this.visits);
        sb.append(", hasMonthVisits=");
        sb.append(this.hasMonthVisits);
        sb.append(", isVisitsLoading=");
        sb.append(this.isVisitsLoading);
        sb.append(", provideTo=");
        sb.append(this.provideTo);
        sb.append(", receiveType=");
        sb.append(this.receiveType);
        sb.append(", clinic=");
        sb.append(this.clinic);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", emailError=");
        sb.append(this.emailError);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", isEditable=");
        sb.append(this.isEditable);
        sb.append(", isDeletable=");
        sb.append(this.isDeletable);
        sb.append(", clinicsLoaded=");
        sb.append(this.clinicsLoaded);
        sb.append(", policyChecked=");
        sb.append(this.policyChecked);
        sb.append(')');
        return sb.toString();
    }
}
