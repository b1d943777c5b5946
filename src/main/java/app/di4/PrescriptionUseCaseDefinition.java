package app.di4;

import app.api.DoctorDataSource;
import app.interactors.DoctorHolder;

/**
 * Single-instance factory that wraps DoctorDataSource in DoctorHolder.
 */
public final class PrescriptionUseCaseDefinition extends gd.m_2 implements fd.p_2 {
    public static final PrescriptionUseCaseDefinition INSTANCE = new PrescriptionUseCaseDefinition();

    public PrescriptionUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // DoctorDataSource must be registered in the scope, or resolution fails when the holder is
        // first requested.
        return new DoctorHolder((DoctorDataSource) scope.a(gd.t_2.a(DoctorDataSource.class), null, null));
    }
}
