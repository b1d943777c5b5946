package app.di4;

import app.api3.JsonSource;
import app.api3.PrescriptionScreen;
import app.interactors.WalletInteractor;

/**
 * Single-instance factory for WalletInteractor built from JsonSource and PrescriptionScreen.
 */
public final class FactUseCaseDefinition extends gd.m_2 implements fd.p_2 {
    public static final FactUseCaseDefinition INSTANCE = new FactUseCaseDefinition();

    public FactUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // PrescriptionScreen is also injected into DeviceInteractor; with single scope both get
        // the same instance.
        return new WalletInteractor((JsonSource) scope.a(gd.t_2.a(JsonSource.class), null, null),
                (PrescriptionScreen) scope.a(gd.t_2.a(PrescriptionScreen.class), null, null));
    }
}
