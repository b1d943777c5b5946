/*
 * Describes a list-sheet row whose label is a plain string rather than a resource. It stores the
 * label, a centering flag, a dismiss flag and a click callback. The constructor decodes the two
 * flags from a bit mask. It also hands the callback and dismiss flag to ListBottomSheetData, and
 * the overriding getters return this class's own copies. Equality, hashing and toString cover all
 * four fields.
 */
package app.listbottomsheet;

import strings.StringBuilders;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicListBottomSheetData extends ListBottomSheetData {

    public final String text;
    public final boolean isGravityCenter;
    public final boolean isDismissOnClick;
    public final Function0<Unit> callback;

    // Bit 2 of the mask resets isGravityCenter, bit 4 turns on dismissing on click
    public DynamicListBottomSheetData(String text, boolean isGravityCenter, Function0 callback, int mask) {
        // The parent gets the same callback and dismiss flag that this class stores again below.
        // With mask 6 (2|4), isGravityCenter ends false whatever was passed, and isDismissOnClick
        // is true. With mask 0, the passed isGravityCenter is kept and clicks do not dismiss.
        super(callback, (mask & 4) != 0, null);
        if ((mask & 2) != 0) {
            isGravityCenter = false;
        }
        // The null check on text runs only after super has already stored the callback, so a null
        // text fails here rather than before the parent is built.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isGravityCenter = isGravityCenter;
        this.isDismissOnClick = (mask & 4) != 0;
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
        if (!(o instanceof DynamicListBottomSheetData)) {
            return false;
        }
        DynamicListBottomSheetData other = (DynamicListBottomSheetData) o;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (isGravityCenter != other.isGravityCenter) {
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
        // Fields are folded in the same order equals compares them, each step multiplying by 31.
        // For text hash h, centered and not dismissing, this gives ((h*31+1)*31+0)*31 plus the
        // callback's hash.
        int result = text.hashCode() * 31;
        result = (result + (isGravityCenter ? 1 : 0)) * 31;
        result = (result + (isDismissOnClick ? 1 : 0)) * 31;
        return callback.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.of("DynamicListBottomSheetData(text=").append(text).append(", isGravityCenter=")
                .append(isGravityCenter).append(", isDismissOnClick=").append(isDismissOnClick).append(", callback=")
                .append(callback).append(')').toString();
    }
}
