/*
 * Koin single-definition body that opens the app's SharedPreferences file named after the package,
 * using the Context resolved from the receiving scope.
 */
package app.di4;

import android.content.Context;

public final class SharedPreferencesDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    public SharedPreferencesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Requires a default Context binding; without one this throws before any file is opened.
        Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Mode 0 is Context.MODE_PRIVATE; the name matches the default-preferences convention, so
        // for package "a.b" the file is "a.b_preferences".
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }
}
