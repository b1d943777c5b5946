/*
 * Value object holding a form's state: phone and comment text, an optional phone error and four
 * boolean flags, all final. A change means building a new instance, for example through copy,
 * whose bit mask chooses which fields carry over from the old state. equals, hashCode and toString
 * all cover the seven fields in declaration order.
 */
package terminatecontract;

import strings.StringBuilders;


import hashing.StringHashing;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TerminateContractDetailState {

    public final String phone;

    public final String phoneError;

    public final String comment;

    public final boolean isNew;

    public final boolean isEditable;

    public final boolean isCancelable;

    public final boolean policyChecked;

    public TerminateContractDetailState() {
        // Mask 127 sets all seven bits. Phone and comment become empty strings, isNew is true, and
        // isEditable is false because bit 16 overrides the argument. phoneError is null, and
        // isCancelable and policyChecked are false.
        this(false, 127);
    }

    public TerminateContractDetailState(String phone, String phoneError, String comment, boolean isNew, boolean isEditable, boolean isCancelable, boolean policyChecked) {
        // Phone and comment must be non-null. phoneError may be null, and equals and hashCode
        // accept that.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.phone = phone;
        this.phoneError = phoneError;
        this.comment = comment;
        this.isNew = isNew;
        this.isEditable = isEditable;
        this.isCancelable = isCancelable;
        this.policyChecked = policyChecked;
    }

    // Each set bit of mask selects the default value of the matching field.
    public TerminateContractDetailState(boolean isEditable, int mask) {
        // If bit 1 or bit 4 is clear, null is passed for phone or comment and the main
        // constructor's check throws, so mask 0 fails. Bits 2, 32 and 64 change nothing here.
        this((mask & 1) != 0 ? "" : null, null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0, (mask & 16) != 0 ? false : isEditable, false, false);
    }

    // Each set bit of mask keeps the matching field of state instead of the given value.
    public static TerminateContractDetailState copy(TerminateContractDetailState state, String phone, String phoneError, String comment, boolean isNew, boolean isEditable, boolean isCancelable, boolean policyChecked, int mask) {
        boolean newIsNew;
        boolean newIsEditable;
        boolean newIsCancelable;
        // Example: mask 5 (bits 1 and 4) keeps state's phone and comment and takes phoneError and
        // the four flags from the arguments. Mask 0 takes every field from the arguments.
        String newPhone = (mask & 1) != 0 ? state.phone : phone;
        String newPhoneError = (mask & 2) != 0 ? state.phoneError : phoneError;
        String newComment = (mask & 4) != 0 ? state.comment : comment;
        if ((mask & 8) != 0) {
            newIsNew = state.isNew;
        } else {
            newIsNew = isNew;
        }
        if ((mask & 16) != 0) {
            newIsEditable = state.isEditable;
        } else {
            newIsEditable = isEditable;
        }
        if ((mask & 32) != 0) {
            newIsCancelable = state.isCancelable;
        } else {
            newIsCancelable = isCancelable;
        }
        boolean newPolicyChecked = (mask & 64) != 0 ? state.policyChecked : policyChecked;
        // A null state ends in NullPointerException whatever the mask: either from a field read
        // above, or here when no bit made the code read state.
        Objects.requireNonNull(state);
        Intrinsics.checkNotNullParameter(newPhone, "phone");
        Intrinsics.checkNotNullParameter(newComment, "comment");
        return new TerminateContractDetailState(newPhone, newPhoneError, newComment, newIsNew, newIsEditable, newIsCancelable, newPolicyChecked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminateContractDetailState)) {
            return false;
        }
        TerminateContractDetailState terminateContractDetailState = (TerminateContractDetailState) obj;
        // Intrinsics.areEqual accepts null, so two states that both have a null phoneError still
        // compare equal.
        if (!Intrinsics.areEqual(this.phone, terminateContractDetailState.phone) || !Intrinsics.areEqual(this.phoneError, terminateContractDetailState.phoneError) || !Intrinsics.areEqual(this.comment, terminateContractDetailState.comment) || this.isNew != terminateContractDetailState.isNew || this.isEditable != terminateContractDetailState.isEditable || this.isCancelable != terminateContractDetailState.isCancelable || this.policyChecked != terminateContractDetailState.policyChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31; a null phoneError adds 0 and each
        // boolean adds 1 or 0. Example: phone "" with a null phoneError gives 0*31 = 0, then
        // (0+0)*31 = 0, before the comment is folded in.
        int phoneHash = this.phone.hashCode() * 31;
        String phoneError = this.phoneError;
        int phoneErrorHash = (phoneHash + (phoneError == null ? 0 : phoneError.hashCode())) * 31;
        int commentHash = StringHashing.addHash(this.comment, phoneErrorHash, 31);
        int isNewHash = (commentHash + (this.isNew ? 1 : 0)) * 31;
        int isEditableHash = (isNewHash + (this.isEditable ? 1 : 0)) * 31;
        int isCancelableHash = (isEditableHash + (this.isCancelable ? 1 : 0)) * 31;
        return isCancelableHash + (this.policyChecked ? 1 : 0);
    }

    @Override
    public final String toString() {
        // A null phoneError appears as the text null, since StringBuilder.append writes that for a
        // null String.
        StringBuilder builder = StringBuilders.of("TerminateContractDetailState(phone=");
        builder.append(this.phone);
        builder.append(", phoneError=");
        builder.append(this.phoneError);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", isNew=");
        builder.append(this.isNew);
        builder.append(", isEditable=");
        builder.append(this.isEditable);
        builder.append(", isCancelable=");
        builder.append(this.isCancelable);
        builder.append(", policyChecked=");
        return StringBuilders.closeWith(builder, this.policyChecked, ')');
    }
}
