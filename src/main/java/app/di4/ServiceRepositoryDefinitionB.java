package app.di4;

import app.network.remote.QuestionnaireRetrofitRepository;

/**
 * Single-instance factory for QuestionnaireRetrofitRepository built on the shared ff.z_2.
 */
public final class ServiceRepositoryDefinitionB extends gd.m_2 implements fd.p_2 {
    public static final ServiceRepositoryDefinitionB INSTANCE = new ServiceRepositoryDefinitionB();

    public ServiceRepositoryDefinitionB() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // Uses the same ff.z_2 instance as the other remote-source factories in this package.
        return new QuestionnaireRetrofitRepository((ff.z_2) scope.a(gd.t_2.a(ff.z_2.class), null, null));
    }
}
