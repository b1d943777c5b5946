/*
 * invoke pulls a ResearchDataSource and a ResearchesStorageRepository from the Koin scope and
 * passes them, data source first, to a new ResearchesInteractor. Both are looked up by class with
 * no qualifier or parameters.
 */
package app.di4;

import app.api.ResearchDataSource;
import app.interactors.ResearchesInteractor;
import app.storage.ResearchesStorageRepository;

/**
 * Single-instance factory for ResearchesInteractor on the researches API and their local storage.
 */
public final class ServiceFacadeDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The lambda is stateless, so this one instance is shared.
     */
    public static final ServiceFacadeDefinition INSTANCE = new ServiceFacadeDefinition();

    public ServiceFacadeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ResearchDataSource is resolved before ResearchesStorageRepository. A missing definition
        // for either makes Koin throw before the interactor exists.
        return new ResearchesInteractor((ResearchDataSource) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResearchDataSource.class), null, null),
                (ResearchesStorageRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ResearchesStorageRepository.class), null, null));
    }
}
