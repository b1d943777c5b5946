package app.di4;

import app.network.remote.PrivilegeRemoteSource;

/**
 * Single-instance factory that builds PrivilegeRemoteSource from the Retrofit held in the scope.
 */
public final class ServiceRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ServiceRepositoryDefinition INSTANCE = new ServiceRepositoryDefinition();

    public ServiceRepositoryDefinition() {
        // Arity 2: the factory receives the scope and the parameters holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The parameters holder is checked but unused; only Retrofit from the scope is needed.
        return new PrivilegeRemoteSource((retrofit2.Retrofit) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), null, null));
    }
}
