/*
 * Toggles one login settings switch from a click: kind 0 drives the pin switch and togglePin, and
 * any other kind drives the biometrics switch and toggleBiometrics.
 */
package loginsettings;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsFragment;
import ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsPresenter;
import ru.fenrania.fdocmob.R;

public final class SwitchToggleListener implements View.OnClickListener {
   public final int kind;
   public final LoginSettingsFragment fragment;

   public SwitchToggleListener(LoginSettingsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Flips the switch and passes its new state to the presenter.
   public final void onClick(View it) {
   	switch (this.kind) {
         case 0:
         	LoginSettingsFragment host = this.fragment;
            int defaultIndex = LoginSettingsFragment.DEFAULT_INDEX;
            // The old state is read before setChecked, so the presenter gets its negation; a pin
            // switch showing on is set off, and togglePin(false) follows.
            boolean checked = ((SwitchMaterial)host.findCachedView(R.id.login_settings_enable_pin_switch)).isChecked();
            ((SwitchMaterial)host.findCachedView(R.id.login_settings_enable_pin_switch)).setChecked(!checked);
            // The presenter runs only after the switch has been updated, so it sees the switch
            // already in its new state.
            LoginSettingsPresenter presenter = host.getPresenter();
            presenter.togglePin(!checked);
            break;
         default:
            host = this.fragment;
            defaultIndex = LoginSettingsFragment.DEFAULT_INDEX;
            // Same order for biometrics: a switch showing off becomes on, and
            // toggleBiometrics(true) is called.
            checked = ((SwitchMaterial)host.findCachedView(R.id.login_settings_enable_biometrics_switch)).isChecked();
            ((SwitchMaterial)host.findCachedView(R.id.login_settings_enable_biometrics_switch)).setChecked(!checked);
            presenter = host.getPresenter();
            presenter.toggleBiometrics(!checked);
      }
   }
}
