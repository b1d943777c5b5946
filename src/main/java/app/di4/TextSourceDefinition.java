/*
 * invoke null-checks the Scope receiver and ParametersHolder that Koin passes and returns a new
 * AppInfo from its no-argument constructor.
 */
package app.di4;

import app.pay.AppInfo;

/**
 * Single-instance factory for the app's title and version text, AppInfo; it needs nothing from the
 * scope.
 */
public final class TextSourceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TextSourceDefinition INSTANCE = new TextSourceDefinition();

    public TextSourceDefinition() {
        // Arity 2: the Scope receiver and the ParametersHolder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No lookup is made, so AppInfo needs no other binding.
        return new AppInfo();
    }
}
