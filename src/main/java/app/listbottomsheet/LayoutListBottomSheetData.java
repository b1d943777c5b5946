/*
 * Describes a list-sheet row drawn from a layout resource id instead of text. It always dismisses
 * the sheet on click and carries a click callback. Like the other row types, it hands the callback
 * and dismiss flag to ListBottomSheetData, overrides both getters with its own fields, and defines
 * value equality over the layout id, the flag and the callback.
 */
package app.listbottomsheet;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LayoutListBottomSheetData extends ListBottomSheetData {

    public final int layoutRes;
    public final boolean isDismissOnClick;
    public final Function0<Unit> callback;

    public LayoutListBottomSheetData(int layoutRes, Function0 callback) {
        // No mask here: dismissing on click is fixed to true both in the parent and in this
        // class's own field.
        super(callback, true, null);
        this.layoutRes = layoutRes;
        this.isDismissOnClick = true;
        this.callback = callback;
    }

    @Override
    public Function0<Unit> getCallback() {
        return this.callback;
    }

    @Override
    public boolean isDismissOnClick() {
        return this.isDismissOnClick;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayoutListBottomSheetData)) {
            return false;
        }
        LayoutListBottomSheetData other = (LayoutListBottomSheetData) o;
        // Two rows are equal only when they share the layout id and the very callback by equals,
        // so two separately created lambdas with the same effect compare unequal.
        if (layoutRes != other.layoutRes) {
            return false;
        }
        if (isDismissOnClick != other.isDismissOnClick) {
            return false;
        }
        if (!Intrinsics.areEqual(callback, other.callback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For layoutRes 5 and dismiss true, this gives (5*31+1)*31 = 4836, to which the callback's
        // hash is added.
        int result = layoutRes * 31;
        result = (result + (isDismissOnClick ? 1 : 0)) * 31;
        return callback.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.of("LayoutListBottomSheetData(layoutRes=").append(layoutRes)
                .append(", isDismissOnClick=").append(isDismissOnClick).append(", callback=").append(callback)
                .append(')').toString();
    }
}
