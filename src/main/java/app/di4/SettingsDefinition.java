package app.di4;

import android.content.SharedPreferences;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import prescriptions.prefs.CancellationReasonsPrefs;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;

/**
 * Wraps the scope's SharedPreferences in CancellationReasonsPrefs.
 */
public final class SettingsDefinition extends LambdaBase implements BinaryFunction {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Although named context, this value is the SharedPreferences binding.
        Object context = scope.get(Reflection.toKClass(SharedPreferences.class), null, null);
        return new CancellationReasonsPrefs((SharedPreferences) context);
    }
}
