/*
 * Applies the outcome of a biometric prompt to the login settings screen: success turns biometrics
 * on in the presenter's pin storage and checks the biometrics switch, while an error turns both
 * off.
 */
package loginsettings;

import androidx.biometric.BiometricPrompt;

import ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsFragment;
import ru.fenrania.jaldenia.ui.screens.settings.login.LoginSettingsPresenter;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
   public final LoginSettingsFragment fragment;

   public BiometricAuthCallback(LoginSettingsFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * A single failed attempt leaves storage and switch unchanged; only success or an error updates
    * them.
    */
   public void onAuthenticationFailed() {
   }

   public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
      LoginSettingsPresenter presenter = this.fragment.getPresenter();
      presenter.getPinStorage().setBiometricsEnabled(true);
      ((LoginSettingsView)presenter.getViewState()).setCheckedEnableBiometricsSwitch(true);
   }

   public void onAuthenticationError(int errorCode, CharSequence errString) {
      LoginSettingsPresenter presenter = this.fragment.getPresenter();
      presenter.getPinStorage().setBiometricsEnabled(false);
      ((LoginSettingsView)presenter.getViewState()).setCheckedEnableBiometricsSwitch(false);
   }
}
