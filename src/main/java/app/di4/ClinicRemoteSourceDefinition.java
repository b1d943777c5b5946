/*
 * Creates a new ClinicRemoteSource on each call. It passes in the z_2 object returned by calling a
 * on invoke's first argument with a value made from z_2.class and two nulls.
 */
package app.di4;

import app.network.remote.ClinicRemoteSource;
import fd.p_2;
import suspension.z_2;
import gd.m_2;
import gd.t_2;
import coroutine.context.f_2;

public final class ClinicRemoteSourceDefinition extends m_2 implements p_2 {
    public static final ClinicRemoteSourceDefinition INSTANCE = new ClinicRemoteSourceDefinition();

    public ClinicRemoteSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // A result of another type fails the z_2 cast before the constructor runs.
        return new ClinicRemoteSource((z_2) ((df.a_2) obj).a(t_2.a(z_2.class), null, null));
    }
}
