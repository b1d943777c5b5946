/*
 * Koin factory lambda that returns a new events.NotificationsDisableEvent on each invoke. The
 * scope and parameters are cast and null-checked but never read.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The notifications-disabled event (NotificationsDisableEvent / EventBus); it takes no dependencies.
 */
public final class BoxHolderDefinition extends Lambda implements Function2 {
    public static final BoxHolderDefinition INSTANCE = new BoxHolderDefinition();

    public BoxHolderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Named by its fully qualified name because this file does not import it. Koin receives it
        // typed only as Object.
        return new events.NotificationsDisableEvent();
    }
}
