/*
 * Zero-argument Kotlin function that does nothing and returns Unit. super(0) declares arity zero,
 * and INSTANCE is a shared instance for reuse.
 */
package app.mainscreen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DefaultValueSupplier extends Lambda implements Function0 {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
