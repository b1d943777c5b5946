/*
 * Koin definition lambda that builds a SystemNetInteractor from three dependencies resolved in the
 * given scope: a TextSource, a VersionApi and a LastUpdateDisplayTimeStorageRepository. The
 * parameters holder is only null-checked.
 */
package app.di4;

import app.api3.TextSource;

import kotlin.jvm.functions.Function2;

import app.interactors.SystemNetInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import app.storage.LastUpdateDisplayTimeStorageRepository;

import app.api.VersionApi;

public final class InteractorDefinition2 extends Lambda implements Function2 {
    public static final InteractorDefinition2 INSTANCE = new InteractorDefinition2();

    public InteractorDefinition2() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // Both checks run before any lookup, so a null argument throws here rather than part-way
        // through resolving dependencies.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each lookup passes no qualifier and no parameters, and the results are passed in
        // constructor order.
        return new SystemNetInteractor((TextSource) scope.get(Reflection.getOrCreateKotlinClass(TextSource.class), null, null), (VersionApi) scope.get(Reflection.getOrCreateKotlinClass(VersionApi.class), null, null), (LastUpdateDisplayTimeStorageRepository) scope.get(Reflection.getOrCreateKotlinClass(LastUpdateDisplayTimeStorageRepository.class), null, null));
    }
}
