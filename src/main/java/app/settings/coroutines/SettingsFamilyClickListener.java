/*
 * Handles clicks on the family and account rows of the settings screen, choosing the action by the
 * index fixed when the listener was built. The presenter is fetched from the fragment on each
 * click, and every branch acts through it: its router, a coroutine launched on it, or its removal
 * handler.
 */
package app.settings.coroutines;

import android.view.View;

import tasks.SettingsScreens;
import app.navigation.NavigationCommand;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.ui.screens.settings.SettingsFragment;
import ru.fenrania.jaldenia.ui.screens.settings.SettingsPresenter;

// Index 0 opens family access, 1 launches the password reset coroutine, any other index starts account removal.
public final class SettingsFamilyClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsFamilyClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                SettingsFragment settingsFragment = fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The route key BelroLor is passed as it stands, together with the family access
                // screen constant.
                settingsFragment.getPresenter().getRouter().navigateTo(new NavigationCommand("BelroLor", SettingsScreens.FAMILY_ACCESS, true));
                break;
            }
            case 1: {
                SettingsFragment settingsFragment = fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsPresenter presenter = settingsFragment.getPresenter();
                // The reset runs asynchronously; errors reach the presenter's exception handler
                // instead of escaping onClick.
                CoroutinesExtKt.launch(presenter, ErrorHandling.exceptionHandler(presenter, null), new ResetPasswordCoroutine(presenter, null));
                break;
            }
            default: {
                SettingsFragment settingsFragment = fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                SettingsPresenter presenter = settingsFragment.getPresenter();
                // Removal is not done here: the presenter's onRemoveAccountClick, called with
                // false, decides what happens.
                presenter.onRemoveAccountClick(false);
                break;
            }
        }
    }
}
