package app.di4;

import app.network.remote.GuideRetrofitRepository;
import fd.p_2;
import suspension.z_2;
import gd.m_2;
import gd.t_2;
import coroutine.context.f_2;

/**
 * Remote repository for guide data built on the unqualified z_2 binding.
 */
public final class GuideRetrofitRepositoryDefinition extends m_2 implements p_2 {
    public static final GuideRetrofitRepositoryDefinition INSTANCE = new GuideRetrofitRepositoryDefinition();

    public GuideRetrofitRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f_2.m((df.a_2) obj, "$this$single");
        f_2.m((af.a_2) obj2, "it");
        // Shares the same z_2 instance with every other remote source in this module.
        return new GuideRetrofitRepository((z_2) ((df.a_2) obj).a(t_2.a(z_2.class), null, null));
    }
}
