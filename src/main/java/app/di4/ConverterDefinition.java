/*
 * Koin single-definition body that returns a new Converter with no dependencies; neither the scope
 * nor the parameters are read after their null checks.
 */
package app.di4;

import app.utils.Converter;

public final class ConverterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ConverterDefinition INSTANCE = new ConverterDefinition();

    public ConverterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A fresh Converter is created on each invocation; any sharing comes from how the
        // definition is registered, not from this method.
        return new Converter();
    }
}
