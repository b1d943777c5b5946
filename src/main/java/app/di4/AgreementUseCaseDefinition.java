/*
 * Koin single-definition body that builds an ItemsRepositoryHolder around the AgreementApi
 * resolved from the receiving scope; the parameters argument is only null-checked and never read.
 */
package app.di4;

import app.api.AgreementApi;
import app.interactors.ItemsRepositoryHolder;

public final class AgreementUseCaseDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Stateless, so this one shared instance can serve every invocation.
     */
    public static final AgreementUseCaseDefinition INSTANCE = new AgreementUseCaseDefinition();

    public AgreementUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup passes no qualifier and no parameters, so it resolves the default
        // AgreementApi binding and throws if none is registered.
        return new ItemsRepositoryHolder((AgreementApi) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AgreementApi.class), null, null));
    }
}
