/*
 * Handles clicks on the settings menu rows by navigating through the presenter's router; the index
 * fixed at construction picks the target screen, and no other presenter state is touched.
 */
package app.settings.coroutines;

import android.view.View;

import tasks.SettingsScreens;

import documents.DocumentsHistoryScreen;
import app.navigation.NavigationCommand;

import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;

// Index 0 opens the documents screen, any other index opens the login settings.
public final class SettingsMenuClickListener implements View.OnClickListener {
    public final int index;

    public final SettingsFragment fragment;

    public SettingsMenuClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                SettingsFragment settingsFragment = fragment;
                int defaultFlags = SettingsFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The presenter is read from the fragment at click time, so the route goes through
                // whichever presenter the fragment holds then.
                settingsFragment.getPresenter().getRouter().navigateTo(new NavigationCommand("MyDocuments", DocumentsHistoryScreen.MY_DOCUMENTS, true));
                break;
            }
            default: {
                SettingsFragment settingsFragment = fragment;
                int defaultFlags = SettingsFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Negative indices and any value above 0 land here, so an unexpected index opens
                // login settings instead of failing.
                settingsFragment.getPresenter().getRouter().navigateTo(new NavigationCommand("LoginSettings", SettingsScreens.LOGIN_SETTINGS, true));
                break;
            }
        }
    }
}
