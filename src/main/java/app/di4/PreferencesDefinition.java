/*
 * Wraps the SharedPreferences resolved from the scope in a PreferencesRepository, built on
 * LambdaBase and BinaryFunction like the Context storage definition.
 */
package app.di4;

import android.content.SharedPreferences;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import preferences.PreferencesRepository;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;

public final class PreferencesDefinition extends LambdaBase implements BinaryFunction {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Despite the local name context, the value fetched is SharedPreferences, and that is the
        // type cast at construction.
        Object context = scope.get(Reflection.toKClass(SharedPreferences.class), null, null);
        return new PreferencesRepository((SharedPreferences) context);
    }
}
