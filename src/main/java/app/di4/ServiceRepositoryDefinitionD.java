package app.di4;

import app.network.remote.VisitsRetrofitRepository;

/**
 * Single-instance factory for VisitsRetrofitRepository built on the shared ff.z_2.
 */
public final class ServiceRepositoryDefinitionD extends gd.m_2 implements fd.p_2 {
    public static final ServiceRepositoryDefinitionD INSTANCE = new ServiceRepositoryDefinitionD();

    public ServiceRepositoryDefinitionD() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // The parameters holder is checked but unused.
        return new VisitsRetrofitRepository((ff.z_2) scope.a(gd.t_2.a(ff.z_2.class), null, null));
    }
}
