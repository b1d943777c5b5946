/*
 * Builds a CancellationAgreementPrefs for Koin. invoke casts the receiver to a Scope, rejects a
 * null scope or parameters holder, then wraps the SharedPreferences the scope resolves. The
 * parameters are checked but never read, so callers need to pass nothing.
 */
package app.di4;

import android.content.SharedPreferences;

import prescriptions.prefs.CancellationAgreementPrefs;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance factory for the cancellation agreement link kept in the app's SharedPreferences.
 */
public final class CancellationAgreementPrefsDefinition extends Lambda implements Function2 {
    /**
     * invoke reads no fields, so this one shared object serves every resolution.
     */
    public static final CancellationAgreementPrefsDefinition INSTANCE = new CancellationAgreementPrefsDefinition();

    public CancellationAgreementPrefsDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The lookup passes no qualifier, so it takes the unqualified SharedPreferences binding.
        // If that binding is missing, the Koin lookup throws and no prefs object is created.
        return new CancellationAgreementPrefs((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
