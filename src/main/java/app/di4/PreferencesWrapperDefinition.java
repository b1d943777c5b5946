package app.di4;

import android.content.SharedPreferences;
import app.preferences.PreferencesAdapter;
import app.preferences.PreferencesWrapper;

/**
 * Single-instance factory for PreferencesWrapper that reaches SharedPreferences through a
 * PreferencesAdapter.
 */
public final class PreferencesWrapperDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PreferencesWrapperDefinition INSTANCE = new PreferencesWrapperDefinition();

    public PreferencesWrapperDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Its adapter is separate from the other adapters, but all of them read and write the same
        // preferences file.
        return new PreferencesWrapper(new PreferencesAdapter((SharedPreferences) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)));
    }
}
