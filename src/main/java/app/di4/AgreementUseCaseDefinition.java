package app.di4;

import app.api.AgreementApi;
import app.interactors.ItemsRepositoryHolder;

/**
 * Single-instance factory that wraps AgreementApi in ItemsRepositoryHolder.
 */
public final class AgreementUseCaseDefinition extends gd.m_2 implements fd.p_2 {
    public static final AgreementUseCaseDefinition INSTANCE = new AgreementUseCaseDefinition();

    public AgreementUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // AgreementApi is resolved from the scope once, because the registration is single.
        return new ItemsRepositoryHolder((AgreementApi) scope.a(gd.t_2.a(AgreementApi.class), null, null));
    }
}
