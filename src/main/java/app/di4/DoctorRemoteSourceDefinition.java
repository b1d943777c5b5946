package app.di4;

import app.network.remote.DoctorRemoteSource;
import fd.p_2;
import suspension.z_2;
import gd.m_2;
import gd.t_2;
import coroutine.context.f_2;

/**
 * Remote source for doctor data built on the shared z_2 binding.
 */
public final class DoctorRemoteSourceDefinition extends m_2 implements p_2 {
    public static final DoctorRemoteSourceDefinition INSTANCE = new DoctorRemoteSourceDefinition();

    public DoctorRemoteSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Resolution fails if z_2 is not registered.
        return new DoctorRemoteSource((z_2) ((df.a_2) obj).a(t_2.a(z_2.class), null, null));
    }
}
