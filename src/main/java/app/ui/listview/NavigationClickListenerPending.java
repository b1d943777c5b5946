/*
 * Turns a click into a screen change for one of two fragments, with clickType, fixed at
 * construction, choosing the branch. Type 0 sends PrescriptionsListFragment's router to today's
 * prescriptions. Every other value treats the fragment as the welcome screen, which either warns
 * that the policy must be accepted or opens onboarding. Both branches reach navigation through the
 * fragment's presenter, getting the Router only when the click arrives, and wrap the target
 * DocumentsHistoryScreen in a NavigationCommand with a name string.
 */
package app.ui.listview;

import app.navigation.Router;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import app.fennotia.ClinicSelection;
import app.tasks.ClinicsListCallback;
import kotlin.collections.CollectionsKt;
import com.theartofdev.edmodo.cropper.CropImageView;
import dashboard.PresenterCallback;
import java.util.ArrayList;
import maps.MapClinicsCallback;
import app.navigation.NavigationCommand;
import pininput.PinInputMode;
import app.navigation.SimpleScreenFactory;
import promotionfilter.PromotionFilterListener;
import app.promotions.filter.PromotionReferralDialog;
import kotlin.jvm.internal.Intrinsics;
import screens.DocumentsHistoryScreen;
import screens.PinInputScreen;
import app.api3.PrescriptionScreen;

import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.prescriptions.list.PrescriptionsListFragment;
import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsFragment;
import ru.fenrania.jaldenia.ui.screens.promotions.PromotionsPresenter;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.BelroLorFragment;
import ru.fenrania.jaldenia.ui.screens.settings.imagecropper.ImageCropperFragment;
import ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsFragment;
import ru.fenrania.jaldenia.ui.screens.welcome.WelcomeFragment;
import ru.fenrania.fdocmob.R;

/**
 * The cases of NavigationClickListener whose screens are not built yet (out of the build; a case
 * moves back verbatim when its screen comes in).
 * One listener class serves several screens; clickType picks the branch, and each branch casts
 * fragment to the type that branch expects.
 */
public final class NavigationClickListenerPending implements View.OnClickListener {

    /**
     * Held for the listener's lifetime and cast again on every click; it must be a
     * PrescriptionsListFragment for type 0 and a WelcomeFragment for any other type.
     */
    public final Fragment fragment;
    public final int clickType;

    /**
     * The type must match the fragment's class; a mismatch fails with ClassCastException on click,
     * not here.
     */
    public NavigationClickListenerPending(Fragment fragment, int type) {
        this.clickType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationCommand navigation;
        switch (clickType) {
            // Any type not listed falls here, and then the fragment must be a WelcomeFragment.
            default: {
                WelcomeFragment welcomeFragment = (WelcomeFragment) this.fragment;
                int defaultId = WelcomeFragment.DEFAULT_ID;
                // Fails at once when the fragment is null, because the cast above lets null
                // through.
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                BasePresenter presenter = welcomeFragment.getPresenter();
                // Onboarding is reached only with the policy checkbox ticked; otherwise a message
                // is shown and nothing navigates.
                if (!((CheckBox) welcomeFragment.getCachedView(R.id.welcome_policy_agree_checkbox)).isChecked()) {
                    // Nothing else happens on this path, so the next click reads the checkbox
                    // again and proceeds if it is now ticked.
                    presenter.getMessenger().showMessage(R.string.welcome_agree_required);
                } else {
                    // The router comes from the same presenter that shows the warning, so both
                    // outcomes go through one presenter.
                    Router router = presenter.getRouter();
                    DocumentsHistoryScreen onboardingScreen = DocumentsHistoryScreen.ONBOARDING;
                    router.navigateTo(new NavigationCommand("Onboarding", onboardingScreen, true));
                }
                return;
            }
            // No check on this branch: every click opens today's prescriptions, so a double tap
            // issues two navigation commands.
            case 0: {
                PrescriptionsListFragment prescriptionsFragment = (PrescriptionsListFragment) this.fragment;
                Intrinsics.checkNotNullParameter(prescriptionsFragment, "this$0");
                // The router is looked up on each click, through whatever presenter the fragment
                // has at that moment.
                Router router = prescriptionsFragment.getPresenter().getRouter();
                DocumentsHistoryScreen prescriptionsTodayScreen = DocumentsHistoryScreen.PRESCRIPTIONS_TODAY;
                router.navigateTo(new NavigationCommand("PrescriptionsToday", prescriptionsTodayScreen, true));
                return;
            }
        }
    }
}
