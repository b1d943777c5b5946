package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import instances.DefaultInstance;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no dependencies; the container only needs to call it once per "single" scope.
 */
public final class DefaultInstanceDefinition extends Lambda implements Function2 {
    public static final DefaultInstanceDefinition INSTANCE = new DefaultInstanceDefinition();

    public DefaultInstanceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Creates a fresh object on each call; reuse comes from the single scope.
        return new DefaultInstance();
    }
}
