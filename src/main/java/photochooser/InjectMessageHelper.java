package photochooser;

import di.KoinComponent;
import di.KoinScopeComponent;
import app.config.ConfigService;
import functions.Function0;
import runtime.LambdaBase;
import runtime.Reflection;

public final class InjectMessageHelper extends LambdaBase implements Function0 {
    public final KoinComponent koinComponent;

    public InjectMessageHelper(KoinComponent koinComponent2) {
        super(0);
        this.koinComponent = koinComponent2;
    }

    /**
     * Resolves ConfigService from the component's own scope when it has one, otherwise from the
     * root scope of the Koin container.
     */
    public final Object invoke() {
        KoinComponent koinComponent2 = this.koinComponent;
        return (koinComponent2 instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent2).getScope() : koinComponent2.getKoin().registry.rootScope).get(Reflection.getOrCreateKotlinClass(ConfigService.class), null, null);
    }
}
