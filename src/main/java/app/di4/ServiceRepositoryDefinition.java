package app.di4;

import app.network.remote.PrivilegeRemoteSource;

/**
 * Single-instance factory that builds PrivilegeRemoteSource from the ff.z_2 held in the scope.
 */
public final class ServiceRepositoryDefinition extends gd.m_2 implements fd.p_2 {
    public static final ServiceRepositoryDefinition INSTANCE = new ServiceRepositoryDefinition();

    public ServiceRepositoryDefinition() {
        // Arity 2: the factory receives the scope and the parameters holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // The parameters holder is checked but unused; only ff.z_2 from the scope is needed.
        return new PrivilegeRemoteSource((ff.z_2) scope.a(gd.t_2.a(ff.z_2.class), null, null));
    }
}
