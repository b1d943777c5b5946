/*
 * A click listener that holds a host fragment and a screen id. onClick switches on the id, and
 * since only the default branch exists, every id runs the welcome screen's continue logic.
 */
package promotions;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import app.ext.CoroutinesExtKt;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import addprofile.view.AddProfileContinuation;
import addprofile.view.AddProfileExceptionFunction;

import creators.FragmentCreator;

import app.navigation.Router;

import app.navigation.NavigationCommand;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfileFragment;
import ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile.AddProfilePresenter;
import ru.fenrania.jaldenia.ui.screens.settings.imagecropper.ImageCropperFragment;
import ru.fenrania.jaldenia.ui.screens.welcome.WelcomeFragment;
import ru.fenrania.fdocmob.R;

/**
 * The cases of ScreenClickListener whose screens are not built yet (out of the build; a case moves
 * back verbatim when its screen comes in).
 */
public final class ScreenClickListenerPending implements View.OnClickListener{
    /**
     * No branch reads this yet: every value lands in default.
     */
    public final int screenId;
    /**
     * Must be a WelcomeFragment by the time of a click, or the cast in onClick throws
     * ClassCastException.
     */
    public final Fragment host;
    public ScreenClickListenerPending(Fragment fragment,int id){
        screenId=id;
        host = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (screenId){
            // Add profile fragment
            // Welcome fragment
            default: {
                WelcomeFragment fragment = (WelcomeFragment) this.host;
                int defaultState = WelcomeFragment.DEFAULT_STATE;
                // Fails fast on a null host, before any view lookup.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BasePresenter presenter = fragment.getPresenter();
                // Navigation to registration types happens only after the policy checkbox is
                // ticked; otherwise a message is shown and the user stays.
                if (!((CheckBox) fragment.findCachedView(R.id.welcome_policy_agree_checkbox)).isChecked()) {
                    // Only a message is shown and nothing navigates, so the next tap checks the
                    // box again.
                    presenter.getNotifier().showMessage(R.string.welcome_agree_required);
                } else {
                    Router router = presenter.getRouter();
                    FragmentCreator creator = FragmentCreator.registrationTypes;
                    // Reached only when the box is ticked, so each accepted tap asks the router
                    // for the registration types screen again.
                    router.navigateTo(new NavigationCommand("RegistrationTypes", creator, true));
                }
                // Both branches end here, so nothing falls through to other cases.
                return;
            }
        }
    }
}
