package app.ui.listview;

import app.navigation.Router;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.NavigationCommand;
import pininput.PinInputMode;
import kotlin.jvm.internal.Intrinsics;
import app.factories.ScreenFactory;
import app.navigation.SimpleScreenFactory;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorFragment;

import ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsFragment;
import app.promotions.filter.PromotionReferralDialog;
import app.promotions.filter.SelectableIdsView;

/**
 * One listener class serves several screens; clickType picks the branch, and each branch casts
 * fragment to the type that branch expects.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final Fragment fragment;
    public final int clickType;

    /**
     * The type must match the fragment's class; a mismatch fails with ClassCastException on click,
     * not here.
     */
    public NavigationClickListener(Fragment fragment, int type) {
        this.clickType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationCommand navigation;
        switch (clickType) {
            case 2: {
                PromotionReferralDialog dialog = (PromotionReferralDialog) this.fragment;
                int initialState = PromotionReferralDialog.initialState;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                SelectableIdsView listener = dialog.listener;
                // The listener is optional; the dialog is dismissed even when none is set.
                if (listener != null) {
                    listener.setIds(dialog.selectedIds);
                }
                dialog.dismiss();
                return;
            }
            case 3: {
                BelroLorFragment belroLorFragment = (BelroLorFragment) this.fragment;
                int defaultId = BelroLorFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(belroLorFragment, "this$0");
                Router router = belroLorFragment.getPresenter().getRouter();
                SimpleScreenFactory screen = SimpleScreenFactory.addProfileScreen;
                router.navigateTo(new NavigationCommand("AddProfile", screen, true));
                return;
            }
            case 5: {
                LoginSettingsFragment loginFragment = (LoginSettingsFragment) this.fragment;
                int defaultIndex = LoginSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Router router = loginFragment.getPresenter().getRouter();
                PinInputMode mode = PinInputMode.SETTINGS;
                ScreenFactory pinInputScreen = new ScreenFactory(mode, null, 6);
                router.navigateTo(new NavigationCommand("PinInput", pinInputScreen, true));
                return;
            }
        }
    }
}
