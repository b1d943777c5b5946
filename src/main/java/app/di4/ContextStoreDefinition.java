/*
 * Creates a PrescriptionsWorkersRepository for Koin. Apart from rejecting a null scope or a null
 * parameters holder, invoke uses neither.
 */
package app.di4;

import app.workers.PrescriptionsWorkersRepository;

/**
 * Single-instance factory for PrescriptionsWorkersRepository, which SystemInteractor holds for the
 * prescriptions sync work; it needs nothing from the scope.
 */
public final class ContextStoreDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ContextStoreDefinition INSTANCE = new ContextStoreDefinition();

    public ContextStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        // The checks still run, so a null receiver or parameters holder fails here, with the
        // parameter named, instead of passing unnoticed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A new object is made on each call. Any reuse comes from the Koin definition that holds
        // this lambda, not from this method.
        return new PrescriptionsWorkersRepository();
    }
}
