/*
 * Describes a list-sheet row whose label and color come from resource ids. The constructor decodes
 * the text color choice and the dismiss flag from a bit mask, and a two-argument constructor fixes
 * both. The callback and dismiss flag also go to ListBottomSheetData, while the getters return
 * this class's own fields. isGravityCenter is always false here. Equality and hashing cover all
 * five fields.
 */
package app.listbottomsheet;

import strings.StringBuilders;

import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PresetListBottomSheetData extends ListBottomSheetData {

    public final int textRes;
    public final int colorRes;
    public final boolean isGravityCenter;
    public final boolean isDismissOnClick;
    public final Function0<Unit> callback;

    // Bit 2 of the mask selects the default text color, bit 8 turns on dismissing on click
    public PresetListBottomSheetData(int textRes, int colorRes, Function0 callback, int mask) {
        // With mask 8, the passed colorRes is kept and clicks dismiss. With mask 2, colorRes is
        // replaced by R.color.default_text and clicks do not dismiss.
        super(callback, (mask & 8) != 0, null);
        if ((mask & 2) != 0) {
            colorRes = R.color.default_text;
        }
        this.textRes = textRes;
        this.colorRes = colorRes;
        // Unlike the string-label row, no argument or mask bit can set centering for this type.
        this.isGravityCenter = false;
        this.isDismissOnClick = (mask & 8) != 0;
        this.callback = callback;
    }

    /** Text and action only: the default text color, dismissed on click. */
    public PresetListBottomSheetData(int textRes, Function0 callback) {
        // Mask 14 (2|4|8) swaps the placeholder color 0 for R.color.default_text and sets dismiss
        // on click. Bit 4 has no effect in the four-argument constructor.
        this(textRes, 0, callback, 2 | 4 | 8);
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
        if (!(o instanceof PresetListBottomSheetData)) {
            return false;
        }
        PresetListBottomSheetData other = (PresetListBottomSheetData) o;
        if (textRes != other.textRes) {
            return false;
        }
        if (colorRes != other.colorRes) {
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
        // For textRes 3, colorRes 4, not centered and dismissing: (3*31+4)*31 = 3007, then 3007*31
        // = 93217, then (93217+1)*31 = 2889758, plus the callback's hash. Large resource ids
        // simply wrap in int arithmetic.
        int result = (textRes * 31 + colorRes) * 31;
        result = (result + (isGravityCenter ? 1 : 0)) * 31;
        result = (result + (isDismissOnClick ? 1 : 0)) * 31;
        return callback.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.of("PresetListBottomSheetData(textRes=").append(textRes).append(", colorRes=")
                .append(colorRes).append(", isGravityCenter=").append(isGravityCenter).append(", isDismissOnClick=")
                .append(isDismissOnClick).append(", callback=").append(callback).append(')').toString();
    }
}
