/*
 * Click handler that prefers a supplied action and otherwise falls back to the hosting activity's
 * back press; its fields are fixed at construction.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The toolbar's navigation click (type 2): runs the given action, or without one goes back in
 * the activity that holds the toolbar.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Function0 action;
    public final View target;
    public final int type;

    public NavigationClickListener(Function0 action, View target, int type) {
        this.action = action;
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // With an action set, the target view is never consulted.
        if (action != null) {
            action.invoke();
            return;
        }
        Context context = target.getContext();
        // If the context is not itself an Activity, such as a wrapper around one, the click does
        // nothing.
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }
}
