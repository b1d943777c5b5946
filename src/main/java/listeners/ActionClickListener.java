/*
 * Routes a click to a stored callback, with an int kind deciding what the callback receives: the
 * item itself for kinds 4 and 5, and a visit's id for kind 9.
 */
package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener whose kind selects the action, with a callback and the item it is called with:
 * 5 is a cabinet queue card's leave button (the exit callback gets the card's queue), 9 a visit
 * row's evaluate button.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * A raw Function1, so any argument type compiles, and a mismatch between what a case passes
     * and what the callback takes shows only at run time.
     */
    public final Function1 callback;
    public final Object item;
    public final int kind;

    public ActionClickListener(Function1 callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any other kind returns without calling the callback, so a listener built with an
        // unlisted kind does nothing on click.
        switch (kind) {
            case 5:
                callback.invoke(item);
                return;
            case 4:
                // An analysis result row of the analyses search: the callback gets the result.
                callback.invoke(item);
                return;
            case 9:
                // A visit row's evaluate button: the callback gets the visit's id.
                callback.invoke(((ui.visit.UiVisit) item).visitId);
                return;
        }
    }
}
