package app.di4;

import android.content.Context;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import notifications.NotificationManager2;
import parameter.ParametersHolder;
import resources.ResourceProvider;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;

/**
 * Builds NotificationManager2 with a Context and a ResourceProvider.
 */
public final class NotificationDefinition extends LambdaBase implements BinaryFunction {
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

        Context context = (Context) scope.get(Reflection.toKClass(Context.class), null, null);
        // A second lookup of the same unqualified Context binding; under a single definition it
        // yields the same instance.
        Context contextForResources = (Context) scope.get(Reflection.toKClass(Context.class), null, null);
        return new NotificationManager2(context, new ResourceProvider(contextForResources));
    }
}
