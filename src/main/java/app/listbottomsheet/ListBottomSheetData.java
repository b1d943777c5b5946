/*
 * Common base for rows in the list bottom sheet: each row carries a click callback and a flag that
 * tells the sheet whether to close after the click. The marker argument is ignored, and subclasses
 * pass null.
 */
package app.listbottomsheet;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public abstract class ListBottomSheetData {

    public final Function0<Unit> callback;
    public final boolean dismissOnClick;

    public ListBottomSheetData(Function0 callback, boolean dismissOnClick, DefaultConstructorMarker marker) {
        this.callback = callback;
        this.dismissOnClick = dismissOnClick;
    }

    public Function0<Unit> getCallback() {
        return callback;
    }

    public boolean isDismissOnClick() {
        return dismissOnClick;
    }
}
