/*
 * Builds a ReferralsInteractor from a ReferralsNetRepository and a ReferralsStorageRepository,
 * both resolved by type from the Koin scope in invoke's first argument.
 */
package app.di4;

import app.api.ReferralsNetRepository;
import app.interactors.ReferralsInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.storage.ReferralsStorageRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralsInteractorDefinition extends Lambda implements Function2 {
    public static final ReferralsInteractorDefinition INSTANCE = new ReferralsInteractorDefinition();

    public ReferralsInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before either lookup.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // ReferralsNetRepository is resolved before ReferralsStorageRepository. If
        // HomeInteractorDefinition's ReferralsInteractor request reaches this definition, a failed
        // lookup here also stops the HomeInteractor from being built.
        return new ReferralsInteractor((ReferralsNetRepository) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(ReferralsNetRepository.class), null, null), (ReferralsStorageRepository) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(ReferralsStorageRepository.class), null, null));
    }
}
