package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import instances.InstanceHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the other definitions, this one holds a pre-built instance and returns it unchanged.
 */
public final class InstanceHolderDefinition extends Lambda implements Function2 {
    public final InstanceHolder instance;

    public InstanceHolderDefinition(InstanceHolder instanceHolder) {
        super(2);
        this.instance = instanceHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Returns the same object given to the constructor, including null if null was passed.
        return this.instance;
    }
}
