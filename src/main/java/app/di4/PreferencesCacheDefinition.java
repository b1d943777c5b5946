package app.di4;

import android.content.SharedPreferences;
import app.preferences.PreferencesCache;
import app.preferences.SharedPreferencesAdapter;

/**
 * Single-instance factory for PreferencesCache that reaches SharedPreferences through a
 * SharedPreferencesAdapter.
 */
public final class PreferencesCacheDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PreferencesCacheDefinition INSTANCE = new PreferencesCacheDefinition();

    public PreferencesCacheDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new adapter is made for this cache and is not shared with other stores using the same
        // preferences.
        return new PreferencesCache(new SharedPreferencesAdapter((SharedPreferences) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)));
    }
}
