/*
 * Turns the result of a biometric prompt into a stored flag and a switch state. The outcome is
 * written into the presenter of the fragment passed at construction, and the switch state is
 * pushed to that presenter's view state. An error stores biometrics as off, a success stores them
 * as on, and a single failed attempt changes nothing.
 */
package biometric.auth;

import androidx.biometric.BiometricPrompt;

import ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsFragment;
import ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics.EnableBiometricsPresenter;

public final class BiometricPromptCallback extends BiometricPrompt.AuthenticationCallback {
    public final EnableBiometricsFragment fragment;

    public BiometricPromptCallback(EnableBiometricsFragment enableBiometricsFragment) {
        this.fragment = enableBiometricsFragment;
    }

    // Authentication error: the biometrics switch is turned off
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        // The presenter is fetched from the fragment each time a callback fires instead of being
        // kept in a field. The flag is written before the view command, so the presenter already
        // holds the value the switch is about to show.
        EnableBiometricsPresenter requirePresenter = this.fragment.requirePresenter();
        requirePresenter.biometricsEnabled = false;
        requirePresenter.getViewState().setCheckedEnableBiometricsSwitch(false);
    }

    // Authentication succeeded: the biometrics switch is turned on
    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        EnableBiometricsPresenter requirePresenter = this.fragment.requirePresenter();
        requirePresenter.biometricsEnabled = true;
        requirePresenter.getViewState().setCheckedEnableBiometricsSwitch(true);
    }

    /**
     * Left empty on purpose. A rejected attempt leaves both the flag and the switch as they were;
     * only a final error or a success updates them.
     */
    @Override
    public final void onAuthenticationFailed() {
    }
}
