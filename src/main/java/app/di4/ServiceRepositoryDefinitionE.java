package app.di4;

import app.network.remote.ImportantRemoteSource;

/**
 * Single-instance factory for ImportantRemoteSource built on the shared ff.z_2.
 */
public final class ServiceRepositoryDefinitionE extends gd.m_2 implements fd.p_2 {
    public static final ServiceRepositoryDefinitionE INSTANCE = new ServiceRepositoryDefinitionE();

    public ServiceRepositoryDefinitionE() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // The parameters holder is ignored; only the scope's ff.z_2 is used.
        return new ImportantRemoteSource((ff.z_2) scope.a(gd.t_2.a(ff.z_2.class), null, null));
    }
}
