/*
 * A shared no-argument Kotlin function that does nothing and returns Unit. Callers reuse INSTANCE
 * rather than creating new objects.
 */
package app.epass.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultUnitCallback extends Lambda implements Function0 {
    public static final DefaultUnitCallback INSTANCE = new DefaultUnitCallback();

    public DefaultUnitCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
