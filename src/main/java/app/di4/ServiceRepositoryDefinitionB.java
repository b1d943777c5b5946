package app.di4;

import app.network.remote.QuestionnaireRetrofitRepository;

/**
 * Single-instance factory for QuestionnaireRetrofitRepository built on the shared Retrofit.
 */
public final class ServiceRepositoryDefinitionB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ServiceRepositoryDefinitionB INSTANCE = new ServiceRepositoryDefinitionB();

    public ServiceRepositoryDefinitionB() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Uses the same Retrofit instance as the other remote-source factories in this package.
        return new QuestionnaireRetrofitRepository((retrofit2.Retrofit) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), null, null));
    }
}
