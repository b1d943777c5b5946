/*
 * Reports whether biometric authentication can be used right now on this device.
 */
package app.pay;

import android.app.Application;

import androidx.biometric.BiometricManager;

import app.api3.ReadyCheck;

public final class BiometricChecker implements ReadyCheck {
    public final Application app;

    public BiometricChecker(Application application) {
        this.app = application;
    }

    @Override
    public final boolean isReady() {
        // Any status other than BIOMETRIC_SUCCESS yields false, for example no hardware or nothing
        // enrolled.
        return BiometricManager.from(this.app).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
