/*
 * Definition lambda that returns the SharedComponent object it was constructed with, so an already
 * built object can be bound into a scope.
 */
package app.di4;

import common.SharedComponent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstanceProvider extends Lambda implements Function2 {
    /**
     * Captured at construction and returned unchanged by every invoke. Unlike the other lambdas in
     * this package there is no shared INSTANCE; there is one wrapper per value.
     */
    public final SharedComponent value;

    public InstanceProvider(SharedComponent value) {
        super(2);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.a_2 scope = (df.a_2) obj;
        af.a_2 parametersHolder = (af.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return this.value;
    }
}
