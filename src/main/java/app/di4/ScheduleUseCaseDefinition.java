package app.di4;

import app.api.GuideRepository;
import app.interactors.ClinicsInteractor;
import app.storage.ClinicCache;

/**
 * Single-instance factory for ClinicsInteractor, which combines the clinic cache with the guide
 * repository.
 */
public final class ScheduleUseCaseDefinition extends gd.m_2 implements fd.p_2 {
    public static final ScheduleUseCaseDefinition INSTANCE = new ScheduleUseCaseDefinition();

    public ScheduleUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // ClinicCache must come before GuideRepository, matching the constructor's parameter
        // order.
        return new ClinicsInteractor((ClinicCache) scope.a(gd.t_2.a(ClinicCache.class), null, null),
                (GuideRepository) scope.a(gd.t_2.a(GuideRepository.class), null, null));
    }
}
