/*
 * Turns the outcome of a biometric prompt on the PIN check screen into presenter calls. Each of
 * the three outcomes logs an AuthPinEntered event of type BIOMETRIC to the presenter's analytics:
 * false for an error or a failed match, true for success. Only success goes on to call
 * onBiometricSuccess.
 */
package app.pincheck;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.AuthPinEntered;
import ru.fenrania.jaldenia.domain.models.AuthPinType;
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckFragment;
import ru.fenrania.jaldenia.ui.screens.auth.pincheck.PinCheckPresenter;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final PinCheckFragment fragment;

    public BiometricAuthCallback(PinCheckFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // errString is checked for null but not otherwise used, and errorCode is ignored, so every
        // error kind logs the same event.
        Intrinsics.checkNotNullParameter(errString, "errString");
        fragment.getPresenter().getAnalytics().logEvent(new AuthPinEntered(false, AuthPinType.BIOMETRIC));
    }

    @Override
    public final void onAuthenticationFailed() {
        fragment.getPresenter().getAnalytics().logEvent(new AuthPinEntered(false, AuthPinType.BIOMETRIC));
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        PinCheckPresenter presenter = fragment.getPresenter();
        // The success event is logged before onBiometricSuccess runs, so it is recorded even if
        // that call throws.
        presenter.getAnalytics().logEvent(new AuthPinEntered(true, AuthPinType.BIOMETRIC));
        presenter.onBiometricSuccess();
    }
}
