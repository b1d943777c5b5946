/*
 * Turns a view click into an action on the stored target, chosen by kind. It holds no other state.
 */
package app.listeners;

import android.view.View;

import app.navigation.NavigationCommand;
import app.tasks.Screen;

import ru.fenrania.jaldenia.ui.screens.debug.DebugFragment;

/**
 * Click listener whose kind picks the action on its target: 11 opens the network log list from
 * the debug screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 11 makes the click do nothing.
        switch (kind) {
            case 11: {
                // For kind 11 the target must be a DebugFragment, or the cast fails.
                DebugFragment debugFragment = (DebugFragment) target;
                debugFragment.getPresenter().getRouter().navigateTo(new NavigationCommand("NetworkLogs", Screen.NETWORK_LOGS, true));
                return;
            }
        }
    }
}
