/*
 * Koin single-definition body that builds a ClinicsInteractor from the default ClinicCache and
 * GuideRepository bindings of the receiver scope, passed in that order; the parameters holder is
 * null-checked but never read.
 */
package app.di4;

import app.api.GuideRepository;
import app.interactors.ClinicsInteractor;
import app.storage.ClinicCache;

public final class ScheduleUseCaseDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScheduleUseCaseDefinition INSTANCE = new ScheduleUseCaseDefinition();

    public ScheduleUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        // A null receiver or argument throws here, before either lookup is attempted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ClinicCache is resolved before GuideRepository; both use null qualifier and parameters,
        // and a missing binding throws before the interactor exists.
        return new ClinicsInteractor((ClinicCache) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClinicCache.class), null, null),
                (GuideRepository) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GuideRepository.class), null, null));
    }
}
