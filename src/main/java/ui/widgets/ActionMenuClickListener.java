/*
 * Wraps a no-argument callback as a menu-item click listener that runs it on every click and
 * reports the click as handled.
 */
package ui.widgets;

import android.view.MenuItem;

import kotlin.jvm.functions.Function0;

public final class ActionMenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final Function0 action;

    public ActionMenuClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        action.invoke();
        return true;
    }
}
