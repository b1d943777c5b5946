/*
 * invoke null-checks both arguments, then resolves the HealthcareDataSource bound in the Koin
 * scope and wraps it in a new HealthcareInteractor.
 */
package app.di4;

import app.api.HealthcareDataSource;
import app.interactors.HealthcareInteractor;

/**
 * Single-instance factory for HealthcareInteractor on the healthcare API.
 */
public final class SingleServiceDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The lambda holds no state, so one shared instance is reused.
     */
    public static final SingleServiceDefinition INSTANCE = new SingleServiceDefinition();

    public SingleServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // HealthcareDataSource is looked up by class with no qualifier or parameters. Without a
        // definition for it, Koin throws and no interactor is built.
        return new HealthcareInteractor((HealthcareDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HealthcareDataSource.class), null, null));
    }
}
