package app.di4;

import app.network.remote.HealthcareRemoteSource;
import fd.p_2;
import suspension.z_2;
import gd.m_2;
import gd.t_2;
import coroutine.context.f_2;

/**
 * Builds the remote source over the shared z_2 instance, so every remote source reads the same
 * underlying client.
 */
public final class HealthcareRemoteSourceDefinition extends m_2 implements p_2 {
    public static final HealthcareRemoteSourceDefinition INSTANCE = new HealthcareRemoteSourceDefinition();

    public HealthcareRemoteSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Both qualifier and parameters are null, so only the unqualified z_2 binding can satisfy
        // this lookup.
        return new HealthcareRemoteSource((z_2) ((df.a_2) obj).a(t_2.a(z_2.class), null, null));
    }
}
