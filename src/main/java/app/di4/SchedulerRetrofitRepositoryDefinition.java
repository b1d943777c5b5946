package app.di4;

import app.network.remote.SchedulerRetrofitRepository;
import fd.p_2;
import suspension.z_2;
import gd.m_2;
import gd.t_2;
import coroutine.context.f_2;

/**
 * Remote repository for scheduling, built on the unqualified z_2 binding.
 */
public final class SchedulerRetrofitRepositoryDefinition extends m_2 implements p_2 {
    public static final SchedulerRetrofitRepositoryDefinition INSTANCE = new SchedulerRetrofitRepositoryDefinition();

    public SchedulerRetrofitRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Shares the z_2 instance used by every other remote source here.
        return new SchedulerRetrofitRepository((z_2) ((df.a_2) obj).a(t_2.a(z_2.class), null, null));
    }
}
