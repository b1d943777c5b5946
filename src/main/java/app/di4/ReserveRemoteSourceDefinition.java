package app.di4;

import app.network.remote.ReserveRemoteSource;
import fd.p_2;
import suspension.z_2;
import gd.m_2;
import gd.t_2;
import coroutine.context.f_2;

/**
 * Remote source for reserve data built on the shared z_2 binding.
 */
public final class ReserveRemoteSourceDefinition extends m_2 implements p_2 {
    public static final ReserveRemoteSourceDefinition INSTANCE = new ReserveRemoteSourceDefinition();

    public ReserveRemoteSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Both qualifier and parameters are null, so the default z_2 binding is used.
        return new ReserveRemoteSource((z_2) ((df.a_2) obj).a(t_2.a(z_2.class), null, null));
    }
}
