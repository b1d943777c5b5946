/*
 * invoke null-checks both arguments, resolves the ServicesApi bound in the Koin scope and builds a
 * ServicesInteractor around it.
 */
package app.di4;

import app.api.ServicesApi;
import app.interactors.ServicesInteractor;

/**
 * Single-instance factory for ServicesInteractor on the services API.
 */
public final class ServiceAdapterDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ServiceAdapterDefinition INSTANCE = new ServiceAdapterDefinition();

    public ServiceAdapterDefinition() {
        // Arity 2 covers invoke's Scope receiver and ParametersHolder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ServicesApi is looked up by class alone; with no such definition, Koin throws and no
        // interactor is created.
        return new ServicesInteractor((ServicesApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServicesApi.class), null, null));
    }
}
