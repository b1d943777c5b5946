/*
 * Koin definition lambda that resolves the SharedPreferences bound in the given scope and wraps it
 * in a new SharedPreferencesStorage; the parameters holder is null-checked but otherwise unused.
 */
package app.di4;

import android.content.SharedPreferences;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import coroutine.context.Intrinsics;

import parameter.ParametersHolder;

import preferences.SharedPreferencesStorage;

import scope.Scope;

public final class PreferencesDefinition2 extends Lambda implements Function2 {
    public static final PreferencesDefinition2 INSTANCE = new PreferencesDefinition2();

    public PreferencesDefinition2() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup has no qualifier, so it takes the unqualified SharedPreferences binding of
        // the scope.
        return new SharedPreferencesStorage((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
