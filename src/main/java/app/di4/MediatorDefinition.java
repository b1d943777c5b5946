package app.di4;

import melvatia.Mediator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import formatting.DatabaseSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mediator built over the shared DatabaseSource instance.
 */
public final class MediatorDefinition extends Lambda implements Function2 {
    public static final MediatorDefinition INSTANCE = new MediatorDefinition();

    public MediatorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Requires DatabaseSource to be registered and resolvable.
        return new Mediator((DatabaseSource) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(DatabaseSource.class), null, null));
    }
}
