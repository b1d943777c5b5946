/*
 * One click listener serving two targets, chosen by an int. Type 1 closes an ActionSheet and runs
 * its optional action, and any other type opens the all-clinics screen from the welcome screen.
 * The target is held as Object and cast in onClick, so its class must match the type given to the
 * constructor.
 */
package app.prescription.ui;

import android.view.View;
import android.webkit.WebView;

import app.fennotia.ClinicSelection;

import config.FeatureFlags;

import dialogs.BaseDialog;

import app.tasks.f0_2;

import ru.fenrania.jaldenia.ui.screens.webview.WebViewFragment;
import ru.fenrania.jaldenia.ui.screens.welcome.WelcomeFragment;
import ru.fenrania.jaldenia.ui.screens.welcome.WelcomePresenter;
import ru.fenrania.fdocmob.R;

import sheets.ActionSheet;

/**
 * The cases of ScreenClickListener whose screens are not built yet (out of the build; a case moves
 * back unchanged when its screen comes in).
 */
public final class ScreenClickListenerPending implements View.OnClickListener {
    /**
     * Only 1 is tested; every other value falls through to the welcome branch.
     */
    public final int type;
    /**
     * An ActionSheet for type 1 and a WelcomeFragment otherwise. A mismatch throws
     * ClassCastException on the first click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                {
                    BaseDialog dialog = (ActionSheet) this.target;
                    // The sheet is closed before the callback runs, so the action sees an already
                    // closed dialog. The callback is optional.
                    dialog.close();
                    kotlin.jvm.functions.Function0 onAction = dialog.onAction;
                    if (onAction != null) {
                        onAction.invoke();
                    }
                    return;
                }
            default:
                {
                    WelcomeFragment fragment = (WelcomeFragment) this.target;
                    WelcomePresenter presenter = fragment.getPresenter();
                    ClinicSelection.AllClinics clinicSelection = new ClinicSelection.AllClinics();
                    // The feature flag decides between the map screen and the list screen. Both
                    // screens get the same all-clinics selection.
                    boolean mapEnabled = ((FeatureFlags) presenter.featureFlags.getValue()).isMapEnabled();
                    a5.l_2 router = presenter.getRouter();
                    b5.d_2 screen;
                    // The screen key is MapClinics when the flag is on and ClinicsList when it is
                    // off. The flag is read on each click, so a change applies to the next tap.
                    if (mapEnabled) {
                        b9.b_2 mapCreator = new b9.b_2(clinicSelection, 15);
                        screen = new b5.d_2("MapClinics", mapCreator, true);
                    } else {
                        f0_2 listCreator = new f0_2(clinicSelection, 21);
                        screen = new b5.d_2("ClinicsList", listCreator, true);
                    }
                    router.f(screen);
                    return;
                }
        }
    }

    /**
     * The arguments come as target first, then type, the reverse of the field order.
     */
    public ScreenClickListenerPending(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
