/*
 * Handles clicks on the settings screen's action rows, one listener per row, told apart by the
 * index fixed at construction. Each branch looks up the presenter from the fragment at click time
 * and then asks its view state for a dialog, navigates through its router, or starts a coroutine
 * on it.
 */
package app.settings.coroutines;

import android.view.View;

import documents.DocumentsHistoryScreen;
import app.navigation.NavigationCommand;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;
import ru.fenrania.jaldenia.ui.screens.settings.SettingsPresenter;

// Index 0 shows the avatar dialog, 1 opens payment cards, any other index launches the logout coroutine.
public final class SettingsActionClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsActionClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                SettingsFragment settingsFragment = fragment;
                int defaultFlags = SettingsFragment.DEFAULT_FLAGS;
                // Throws a NullPointerException naming this$0 if the listener was built with a
                // null fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsPresenter presenter = settingsFragment.getPresenter();
                presenter.getViewState().showNewAvatarDialog();
                break;
            }
            case 1: {
                SettingsFragment settingsFragment = fragment;
                int defaultFlags = SettingsFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Navigation goes through the presenter's router with the PaymentCards key, so the
                // fragment itself does no screen switching.
                settingsFragment.getPresenter().getRouter().navigateTo(new NavigationCommand("PaymentCards", DocumentsHistoryScreen.PAYMENT_CARDS, true));
                break;
            }
            default: {
                SettingsFragment settingsFragment = fragment;
                int defaultFlags = SettingsFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsPresenter presenter = settingsFragment.getPresenter();
                // Logout runs as a coroutine on the presenter; onClick returns at once, and
                // failures go to the presenter's exception handler instead of out of this method.
                CoroutinesExtKt.launch(presenter, ErrorHandling.exceptionHandler(presenter, null), new LogoutCoroutine(presenter, null));
                break;
            }
        }
    }
}
