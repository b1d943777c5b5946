/*
 * Wraps the scope's SharedPreferences in CancellationReasonsPrefs; this and the preferences
 * definition both resolve the same SharedPreferences type key from their scopes.
 */
package app.di4;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import prescriptions.prefs.CancellationReasonsPrefs;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SettingsDefinition extends Lambda implements Function2 {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Null checks guard both arguments even though only the scope is used.
        Intrinsics.checkNotNullParameter(params, "it");

        // The local named context holds the SharedPreferences lookup result, which is what the
        // constructor receives.
        Object context = scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        return new CancellationReasonsPrefs((SharedPreferences) context);
    }
}
