/*
 * Holds one row of a category list with value equality. HealthcareCategoryViewHolder draws it as a
 * service entry when service is set, and otherwise as a group header using groupName and a chevron
 * chosen by isExpanded. HealthcareCategoryClickHandler hands the same instance back to the click
 * callback.
 */
package app.healthcare.ui;

import ru.fenrania.jaldenia.domain.models.HealthcareCategoryServiceItemData;

import kotlin.jvm.internal.Intrinsics;

public final class HealthcareCategoryButton {
    public final String groupName;
    public final HealthcareCategoryServiceItemData service;
    public final boolean isExpanded;

    /**
     * Mask 7 is binary 111, so all three fields take their defaults: null, null and false.
     */
    public HealthcareCategoryButton() {
        this(null, null, false, 7);
    }

    /**
     * Bit 1 is groupName, bit 2 is service and bit 4 is isExpanded; for example, mask 2 keeps the
     * given groupName and isExpanded but forces service to null.
     */
    public HealthcareCategoryButton(final String groupName, final HealthcareCategoryServiceItemData service, final boolean isExpanded, final int defaultsMask) {
        // each set bit of defaultsMask replaces the matching argument with its default
        final String groupNameValue = (defaultsMask & 1) != 0 ? null : groupName;
        final HealthcareCategoryServiceItemData serviceValue = (defaultsMask & 2) != 0 ? null : service;
        final boolean isExpandedValue = (defaultsMask & 4) != 0 ? false : isExpanded;
        this.groupName = groupNameValue;
        this.service = serviceValue;
        this.isExpanded = isExpandedValue;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HealthcareCategoryButton)) {
            return false;
        }
        final HealthcareCategoryButton healthcareCategoryButton = (HealthcareCategoryButton)o;
        // Intrinsics.areEqual treats two nulls as equal, so two default-built buttons compare
        // equal.
        return Intrinsics.areEqual(this.groupName, healthcareCategoryButton.groupName) && Intrinsics.areEqual(this.service, healthcareCategoryButton.service) && this.isExpanded == healthcareCategoryButton.isExpanded;
    }

    @Override
    public final int hashCode() {
        // The hash is (h(groupName) * 31 + h(service)) * 31 + (isExpanded ? 1 : 0), with null
        // hashing to 0; a default-built button hashes to (0 * 31 + 0) * 31 + 0 = 0.
        final int n = 0;
        final String groupName = this.groupName;
        int hashCode;
        if (groupName == null) {
            hashCode = 0;
        }
        else {
            hashCode = groupName.hashCode();
        }
        int hashCode2 = hashCode * 31;
        final HealthcareCategoryServiceItemData service = this.service;
        int hashCode3;
        if (service == null) {
            hashCode3 = n;
        }
        else {
            hashCode3 = service.hashCode();
        }
        final int n2 = (hashCode2 + hashCode3) * 31;
        final boolean isExpanded = this.isExpanded;
        int n3 = 0;
        if (isExpanded) {
            n3 = (isExpanded ? 1 : 0);
        }
        return n2 + n3;
    }

    @Override
    public final String toString() {
        // The text prefix is not the class name, so anything matching this output must use the
        // prefix exactly as written.
        final StringBuilder i = new StringBuilder("UIHealthcareCategoryButton(groupName=");
        i.append(this.groupName);
        i.append(", service=");
        i.append(this.service);
        i.append(", isExpanded=");
        i.append(this.isExpanded);
        i.append(')');
        return i.toString();
    }
}
