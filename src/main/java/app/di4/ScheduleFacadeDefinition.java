package app.di4;

import app.api3.FeatureFlags;
import app.api3.LocationProvider;
import app.api3.PrescriptionScreen;
import app.api3.ReadyCheck;
import app.api3.ResourceProvider;
import app.api3.TextSource;
import app.interactors.DeviceInteractor;

/**
 * Single-instance factory for DeviceInteractor, which is built from six api3 dependencies.
 */
public final class ScheduleFacadeDefinition extends gd.m_2 implements fd.p_2 {
    public static final ScheduleFacadeDefinition INSTANCE = new ScheduleFacadeDefinition();

    public ScheduleFacadeDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // The six casts follow the constructor's parameter order: location, flags, resources,
        // readiness, prescription screen, then text. Swapping two of the same type would compile
        // but wire them wrongly, and any missing registration fails resolution.
        return new DeviceInteractor((LocationProvider) scope.a(gd.t_2.a(LocationProvider.class), null, null),
                (FeatureFlags) scope.a(gd.t_2.a(FeatureFlags.class), null, null),
                (ResourceProvider) scope.a(gd.t_2.a(ResourceProvider.class), null, null),
                (ReadyCheck) scope.a(gd.t_2.a(ReadyCheck.class), null, null),
                (PrescriptionScreen) scope.a(gd.t_2.a(PrescriptionScreen.class), null, null),
                (TextSource) scope.a(gd.t_2.a(TextSource.class), null, null));
    }
}
