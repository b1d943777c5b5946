package app.di4;

import android.content.SharedPreferences;
import app.preferences.SettingsStore;

/**
 * Single-instance factory for SettingsStore backed by the SharedPreferences held in the scope.
 */
public final class SettingsStoreDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SettingsStoreDefinition INSTANCE = new SettingsStoreDefinition();

    public SettingsStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Shares the preferences file with the other stores built from the same SharedPreferences.
        return new SettingsStore((SharedPreferences) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
