/*
 * Describes a selectable service list entry whose list id is its long id. isChosen is the only
 * non-final field, yet it takes part in equals and hashCode. Changing it in place therefore
 * changes the hash of an instance already stored in a hash set or map. copyWithChosen instead
 * builds a new instance that differs only in that flag. Instances are Serializable and so can be
 * held inside AppointmentRegisterParams.
 */
package appointments;

import strings.StringBuilders;


import hashing.StringHashing;

import itemlist.Identifiable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UiServiceType implements Identifiable, Serializable {

    public final long id;
    public final int type;
    public final String title;
    public final String description;
    public final boolean isCommentRequired;
    public boolean isChosen;
    public final boolean isMultiSelect;
    public final boolean isAutoSelect;

    public UiServiceType(
            long id,
            int type,
            String title,
            String description,
            boolean isCommentRequired,
            boolean isChosen,
            boolean isMultiSelect,
            boolean isAutoSelect) {

        // Only title is null-checked; description may be null.
        Intrinsics.checkNotNullParameter(title, "title");

        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.isCommentRequired = isCommentRequired;
        this.isChosen = isChosen;
        this.isMultiSelect = isMultiSelect;
        this.isAutoSelect = isAutoSelect;
    }

    /**
     * Short form that sets no comment required, chosen, single select and no auto-select.
     */
    public UiServiceType(long id, int type, String title, String description) {
        this(id, type, title, description, false, true, false, false);
    }

    @Override
    public Object getId() {
        // The id is boxed to a Long, while equals and hashCode compare every field.
        return this.id;
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        // Seeds the chain with the folded id times 31 plus type, times 31, and then
        // StringHashing.hash folds in the title. Example: id 7 and type 2 give (7*31+2)*31 = 6789.
        int result = StringHashing.hash(this.title, ((((int) (idValue ^ (idValue >>> 32))) * 31) + this.type) * 31, 31);
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // Each boolean counts as 1 or 0, and each step multiplies by 31 before the next field is
        // added.
        result = (result + (this.isCommentRequired ? 1 : 0)) * 31;
        result = (result + (this.isChosen ? 1 : 0)) * 31;
        result = (result + (this.isMultiSelect ? 1 : 0)) * 31;
        // The last flag is added without a final multiply.
        return result + (this.isAutoSelect ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.of("UiServiceType(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", isCommentRequired=");
        builder.append(this.isCommentRequired);
        builder.append(", isChosen=");
        builder.append(this.isChosen);
        builder.append(", isMultiSelect=");
        builder.append(this.isMultiSelect);
        builder.append(", isAutoSelect=");
        return StringBuilders.appendAndClose(builder, this.isAutoSelect, ')');
    }

    /**
     * Copies every field except isChosen, which comes from the argument. The title check matches
     * the constructor's check.
     */
    public static UiServiceType copyWithChosen(UiServiceType uiServiceType, boolean isChosen) {
        long id = uiServiceType.id;
        int type = uiServiceType.type;
        String title = uiServiceType.title;
        String description = uiServiceType.description;
        boolean isCommentRequired = uiServiceType.isCommentRequired;
        boolean isMultiSelect = uiServiceType.isMultiSelect;
        boolean isAutoSelect = uiServiceType.isAutoSelect;

        Intrinsics.checkNotNullParameter(title, "title");

        return new UiServiceType(id, type, title, description, isCommentRequired, isChosen, isMultiSelect, isAutoSelect);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiServiceType)) {
            return false;
        }
        UiServiceType uiServiceType = (UiServiceType) obj;
        // All eight fields must match, including the mutable isChosen.
        return this.id == uiServiceType.id &&
                this.type == uiServiceType.type &&
                Intrinsics.areEqual(this.title, uiServiceType.title) &&
                Intrinsics.areEqual(this.description, uiServiceType.description) &&
                this.isCommentRequired == uiServiceType.isCommentRequired &&
                this.isChosen == uiServiceType.isChosen &&
                this.isMultiSelect == uiServiceType.isMultiSelect &&
                this.isAutoSelect == uiServiceType.isAutoSelect;
    }
}
