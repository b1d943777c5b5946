/*
 * Passes the current checked state of one login settings switch to the presenter on click: kind 0
 * reads the pin switch and calls togglePin, and any other kind reads the biometrics switch and
 * calls toggleBiometrics.
 */
package loginsettings;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsFragment;
import ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsPresenter;
import ru.fenrania.fdocmob.R;

public final class SwitchClickListener implements View.OnClickListener {
   public final int kind;
   public final LoginSettingsFragment fragment;

   public SwitchClickListener(LoginSettingsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void onClick(View it) {
   	switch (this.kind) {
         case 0:
         	LoginSettingsFragment host = this.fragment;
            int defaultIndex = LoginSettingsFragment.DEFAULT_INDEX;
            LoginSettingsPresenter presenter = host.getPresenter();
            // The switch is read as it stands and left alone here, unlike SwitchToggleListener,
            // which flips it before calling the presenter.
            presenter.togglePin(((SwitchMaterial)host.findCachedView(R.id.login_settings_enable_pin_switch)).isChecked());
            break;
         // Any nonzero kind, not only 1, selects the biometrics switch.
         default:
            host = this.fragment;
            defaultIndex = LoginSettingsFragment.DEFAULT_INDEX;
            presenter = host.getPresenter();
            presenter.toggleBiometrics(((SwitchMaterial)host.findCachedView(R.id.login_settings_enable_biometrics_switch)).isChecked());
      }
   }
}
