package app.listbottomsheet;

import internal.ConstructorMarker;

import app.util.result.Unit;

import functions.Function0;

/**
 * Base for one row of a list bottom sheet: the action run on click and whether the sheet closes
 * afterwards.
 */
public abstract class ListBottomSheetData {

    public final Function0<Unit> callback;
    public final boolean dismissOnClick;

    public ListBottomSheetData(Function0 callback, boolean dismissOnClick, ConstructorMarker marker) {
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
