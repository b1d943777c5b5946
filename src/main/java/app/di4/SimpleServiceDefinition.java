/*
 * Koin definition lambda that returns a new SimpleService on each invocation, needing nothing from
 * the scope.
 */
package app.di4;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import service.SimpleService;

public final class SimpleServiceDefinition extends Lambda implements Function2 {
    public static final SimpleServiceDefinition INSTANCE = new SimpleServiceDefinition();

    public SimpleServiceDefinition() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        // Neither argument is cast, since neither is used; they are only checked for null.
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SimpleService();
    }
}
