/*
 * invoke takes the Scope and ParametersHolder that Koin passes and checks that neither is null. It
 * then builds PrescriptionCountPrefs on the SharedPreferences resolved from that scope.
 */
package app.di4;

import android.content.SharedPreferences;
import prescriptions.prefs.PrescriptionCountPrefs;

/**
 * Single-instance factory for PrescriptionCountPrefs on the app's SharedPreferences.
 */
public final class PrescriptionCountPrefsDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The lambda holds no state, so one shared instance serves every call.
     */
    public static final PrescriptionCountPrefsDefinition INSTANCE = new PrescriptionCountPrefsDefinition();

    public PrescriptionCountPrefsDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A failed or missing SharedPreferences lookup throws here, so no PrescriptionCountPrefs
        // is created.
        return new PrescriptionCountPrefs((SharedPreferences) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
