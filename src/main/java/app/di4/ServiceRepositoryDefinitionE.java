/*
 * Resolves the default Retrofit binding from the receiver scope and builds an
 * ImportantRemoteSource with it as the sole constructor argument; a missing Retrofit binding makes
 * the call throw.
 */
package app.di4;

import app.network.remote.ImportantRemoteSource;

/**
 * Single-instance factory for ImportantRemoteSource built on the shared Retrofit.
 */
public final class ServiceRepositoryDefinitionE extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ServiceRepositoryDefinitionE INSTANCE = new ServiceRepositoryDefinitionE();

    public ServiceRepositoryDefinitionE() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The casts assume Koin's convention of a Scope receiver and a ParametersHolder argument;
        // other types throw ClassCastException.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        // Null arguments are rejected here, before the scope is queried.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The parameters holder is ignored; only the scope's Retrofit is used.
        return new ImportantRemoteSource((retrofit2.Retrofit) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), null, null));
    }
}
