/*
 * Creates a NotificationManager2 from the scope's Context together with a ResourceProvider
 * wrapping a Context, so both parts are built from scope-provided contexts.
 */
package app.di4;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import notifications.NotificationManager2;
import org.koin.core.parameter.ParametersHolder;
import resources.ResourceProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class NotificationDefinition extends Lambda implements Function2 {
    public static final NotificationDefinition INSTANCE = new NotificationDefinition();

    public NotificationDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Context is requested twice, once for the manager and once for the ResourceProvider; both
        // use the same unqualified key, so they resolve through the same binding.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Context contextForResources = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The ResourceProvider is created here on each invocation rather than resolved from the
        // scope.
        return new NotificationManager2(context, new ResourceProvider(contextForResources));
    }
}
