/*
 * Pairs a list item with whether it is selected; equality and hashing use both, so the same item
 * with a different flag counts as a different value.
 */
package choicedialog;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final  class ItemState<T> {

    public final T item;
    public final boolean selected;

    public ItemState(T item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final String toString() {
        return StringBuilders.closeWith(StringBuilders.of("ItemState(item=")
                .append(item).append(", isSelected="), selected, ')');
    }

    @Override
    public final int hashCode() {
        T item = this.item;
        // A null item hashes as 0, and selection adds 1, so an item hash h gives 31*h, or 31*h+1
        // when selected.
        int result = (item == null ? 0 : item.hashCode()) * 31;
        int selectedHash = this.selected ? 1 : 0;
        return result + (selectedHash != 0 ? 1 : selectedHash);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemState)) {
            return false;
        } else {
            ItemState otherState = (ItemState) other;
            // Items are compared with equals, and two null items count as equal.
            if (!Intrinsics.areEqual(this.item, otherState.item)) {
                return false;
            } else {
                return this.selected == otherState.selected;
            }
        }
    }
}
