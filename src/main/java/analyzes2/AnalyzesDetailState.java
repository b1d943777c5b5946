/*
 * Holds one immutable snapshot of an analyzes detail screen: the list of AnalyzeItem values,
 * loading and editing flags, and the form inputs such as month, recipient, receive type, clinic,
 * email, its error text and comment. New snapshots come from the masked constructor or the static
 * copy, where each bit of an int mask makes one parameter take a default or a carried-over value
 * instead of the passed one. equals, hashCode and toString cover all fifteen fields in the same
 * order, so adding a field means updating all three.
 */
package analyzes2;

import android.support.v4.media.c_2;

import strings.StringBuilders;

import hashing.StringHashing;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.RefValue;

import ui.taxdeduction.ReceiveType;

import kotlin.collections.EmptyList;

public final class AnalyzesDetailState {

    public final boolean isAnalyzesLoading;

    /**
     * Never null: the primary constructor rejects null, and the defaults use an empty list.
     */
    public final List<AnalyzeItem> analyzes;

    public final boolean hasMonthAnalyzes;

    public final String subtitle;

    /**
     * May be null; month, receiveType, clinic and emailError are the nullable references here, and
     * both convenience constructors leave them null.
     */
    public final String month;

    public final String provideTo;

    public final ReceiveType receiveType;

    public final RefValue clinic;

    public final String email;

    public final String emailError;

    public final String comment;

    public final boolean isEditable;

    /**
     * isDeletable, clinicsLoaded and policyChecked are always false from the masked constructor;
     * only the primary constructor or copy can set them.
     */
    public final boolean isDeletable;

    public final boolean clinicsLoaded;

    public final boolean policyChecked;


    /**
     * Mask 32767 has all fifteen low bits set, so every default applies: subtitle, provideTo,
     * email and comment become empty strings, analyzes an empty list, isEditable false, and the
     * rest null or false.
     */
    public AnalyzesDetailState() {
        this(null, false, 32767);
    }

    /**
     * Primary constructor; subtitle, analyzes, provideTo, email and comment must be non-null,
     * while the other references may be null.
     */
    public AnalyzesDetailState(String subtitle, String month, List<AnalyzeItem> analyzes, boolean hasMonthAnalyzes, boolean isAnalyzesLoading, String provideTo, ReceiveType receiveType, RefValue clinic, String email, String emailError, String comment, boolean isEditable, boolean isDeletable, boolean clinicsLoaded, boolean policyChecked) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(analyzes, "analyzes");
        Intrinsics.checkNotNullParameter(provideTo, "provideTo");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.subtitle = subtitle;

        this.month = month;
        this.analyzes = analyzes;
        this.hasMonthAnalyzes = hasMonthAnalyzes;
        this.isAnalyzesLoading = isAnalyzesLoading;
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

    /**
     * A set bit replaces its parameter with a default: 1 subtitle, 4 analyzes, 32 provideTo, 256
     * email, 1024 comment, 2048 isEditable; other bits have no effect because those fields are
     * always null or false here. Bits 4, 32, 256 and 1024 need to be set, since when clear the
     * matching argument is null and the primary constructor rejects it.
     */
    public AnalyzesDetailState(String subtitle, boolean isEditable, int mask) {
        this((mask & 1) != 0 ? "" : subtitle, (String) null, (mask & 4) != 0 ? EmptyList.INSTANCE : null, false, false, (mask & 32) != 0 ? "" : null, (ReceiveType) null, (RefValue) null, (mask & 256) != 0 ? "" : null, (String) null, (mask & 1024) != 0 ? "" : null, (mask & 2048) != 0 ? false : isEditable, false, false, false);
    }

    /**
     * Builds a modified snapshot: bit 2^k of mask belongs to parameter k after state, counting
     * from 0 (1 is subtitle, 16384 is policyChecked); a set bit keeps state's value and ignores
     * the argument, a clear bit takes the argument. For example mask 32751, which is 32767 without
     * bit 16, gives a copy that differs only in isAnalyzesLoading.
     */
    public static AnalyzesDetailState copy(AnalyzesDetailState state, String subtitle, String month, List analyzes, boolean hasMonthAnalyzes, boolean isAnalyzesLoading, String provideTo, ReceiveType receiveType, RefValue clinic, String email, String emailError, String comment, boolean isEditable, boolean isDeletable, boolean clinicsLoaded, boolean policyChecked, int mask) {
        String newSubtitle;
        boolean newPolicyChecked;
        if ((mask & 1) != 0) {
            newSubtitle = state.subtitle;
        } else {
            newSubtitle = subtitle;
        }
        String newMonth = (mask & 2) != 0 ? state.month : month;
        List newAnalyzes = (mask & 4) != 0 ? state.analyzes : analyzes;
        boolean newHasMonthAnalyzes = (mask & 8) != 0 ? state.hasMonthAnalyzes : hasMonthAnalyzes;
        boolean newIsAnalyzesLoading = (mask & 16) != 0 ? state.isAnalyzesLoading : isAnalyzesLoading;

        String newProvideTo = (mask & 32) != 0 ? state.provideTo : provideTo;


        ReceiveType newReceiveType = (mask & 64) != 0 ? state.receiveType : receiveType;
        RefValue newClinic = (mask & 128) != 0 ? state.clinic : clinic;
        String newEmail = (mask & 256) != 0 ? state.email : email;
        String newEmailError = (mask & 512) != 0 ? state.emailError : emailError;
        String newComment = (mask & 1024) != 0 ? state.comment : comment;
        boolean newIsEditable = (mask & 2048) != 0 ? state.isEditable : isEditable;
        boolean newIsDeletable = (mask & 4096) != 0 ? state.isDeletable : isDeletable;
        boolean newClinicsLoaded = (mask & 8192) != 0 ? state.clinicsLoaded : clinicsLoaded;
        if ((mask & 16384) != 0) {
            newPolicyChecked = state.policyChecked;
        } else {
            newPolicyChecked = policyChecked;
        }
        Objects.requireNonNull(state);
        // Null checks run on the merged values, so a null argument is accepted whenever its bit
        // keeps the old value.
        Intrinsics.checkNotNullParameter(newSubtitle, "subtitle");
        Intrinsics.checkNotNullParameter(newAnalyzes, "analyzes");
        Intrinsics.checkNotNullParameter(newProvideTo, "provideTo");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newComment, "comment");
        return new AnalyzesDetailState(newSubtitle, newMonth, newAnalyzes, newHasMonthAnalyzes, newIsAnalyzesLoading, newProvideTo, newReceiveType, newClinic, newEmail, newEmailError, newComment, newIsEditable, newIsDeletable, newClinicsLoaded, newPolicyChecked);
    }

    /**
     * Compares field by field in constructor order; strings, the list and clinic use null-safe
     * equals, booleans use ==, and receiveType is compared by reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyzesDetailState)) {
            return false;
        }
        AnalyzesDetailState state = (AnalyzesDetailState) other;
        if (!Intrinsics.areEqual(this.subtitle, state.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, state.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyzes, state.analyzes)) {
            return false;
        }
        if (this.hasMonthAnalyzes != state.hasMonthAnalyzes) {
            return false;
        }
        if (this.isAnalyzesLoading != state.isAnalyzesLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provideTo, state.provideTo)) {
            return false;
        }
        if (this.receiveType != state.receiveType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clinic, state.clinic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, state.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailError, state.emailError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, state.comment)) {
            return false;
        }
        if (this.isEditable != state.isEditable) {
            return false;
        }
        if (this.isDeletable != state.isDeletable) {
            return false;
        }
        if (this.clinicsLoaded != state.clinicsLoaded) {
            return false;
        }
        return this.policyChecked == state.policyChecked;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in constructor order; StringBuilders.finish appends
        // policyChecked and the closing ')'.
        StringBuilder builder = c_2.i("AnalyzesResultCopyDetailState(subtitle=");
        builder.append(this.subtitle);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", analyzes=");
        builder.append(this.analyzes);
        builder.append(", hasMonthAnalyzes=");
        builder.append(this.hasMonthAnalyzes);
        builder.append(", isAnalyzesLoading=");
        builder.append(this.isAnalyzesLoading);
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
        return StringBuilders.finish(builder, this.policyChecked, ')');
    }

    @Override
    public final int hashCode() {
        // Runs a 31-multiplier chain over the fields in equals order: each step multiplies the
        // running total by 31 and adds the next field's part, with null nullable fields adding 0
        // and booleans adding 1 or 0. The non-null fields go through StringHashing.combine, which
        // receives the running total already multiplied by 31.
        int hashCode = this.subtitle.hashCode() * 31;
        String month = this.month;
        int monthHash = month == null ? 0 : month.hashCode();
        int analyzesHash = StringHashing.combine(this.analyzes, (hashCode + monthHash) * 31, 31);
        int hasMonthHash = this.hasMonthAnalyzes ? 1 : 0;
        int afterHasMonth = (analyzesHash + hasMonthHash) * 31;
        int loadingHash = this.isAnalyzesLoading ? 1 : 0;
        int provideToHash = StringHashing.combine(this.provideTo, (afterHasMonth + loadingHash) * 31, 31);
        ReceiveType receiveType = this.receiveType;
        int afterReceiveType = (provideToHash + (receiveType == null ? 0 : receiveType.hashCode())) * 31;
        RefValue refValue = this.clinic;
        int clinicHash = refValue == null ? 0 : refValue.hashCode();
        int emailHash = StringHashing.combine(this.email, (afterReceiveType + clinicHash) * 31, 31);
        String emailError = this.emailError;
        int emailErrorHash = emailError != null ? emailError.hashCode() : 0;
        int commentHash = StringHashing.combine(this.comment, (emailHash + emailErrorHash) * 31, 31);
        int editableHash = this.isEditable ? 1 : 0;
        int afterEditable = (commentHash + editableHash) * 31;
        int deletableHash = this.isDeletable ? 1 : 0;
        int afterDeletable = (afterEditable + deletableHash) * 31;
        int clinicsLoadedHash = this.clinicsLoaded ? 1 : 0;
        int afterClinicsLoaded = (afterDeletable + clinicsLoadedHash) * 31;
        int policyHash = this.policyChecked ? 1 : 0;
        // The last field is added without a further multiply, so two states that differ only in
        // policyChecked hash one apart.
        return afterClinicsLoaded + policyHash;
    }

}
