package app.epass.async;

import app.util.result.Unit;
import functions.Function0;
import runtime.LambdaBase;

/**
 * Shared no-argument callback that does nothing and returns Unit; reuse INSTANCE.
 */
public final class DefaultUnitCallback extends LambdaBase implements Function0 {
    public static final DefaultUnitCallback INSTANCE = new DefaultUnitCallback();

    public DefaultUnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
