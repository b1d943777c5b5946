/*
 * Koin factory lambda that returns a new AnalyticsReporter on each invoke, built without any
 * argument taken from the scope or the parameters.
 */
package app.di4;

import app.interactors.AnalyticsReporter;

/**
 * Single-instance factory for AnalyticsReporter, which reports straight to the metrics library and
 * needs nothing from the scope.
 */
public final class AnalyticsReporterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final AnalyticsReporterDefinition INSTANCE = new AnalyticsReporterDefinition();

    public AnalyticsReporterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The casts expect Koin to pass a Scope and a ParametersHolder. Any other argument type
        // throws ClassCastException before the null checks run.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new AnalyticsReporter();
    }
}
