package app.di4;

import android.app.Application;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import app.pay.AppLifecycleObserver;

/**
 * Creates the AppLifecycleObserver on the Application instance.
 */
public final class ApplicationServiceDefinition extends LambdaBase implements BinaryFunction {
    public static final ApplicationServiceDefinition INSTANCE = new ApplicationServiceDefinition();

    public ApplicationServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Uses the Application binding rather than a generic Context, so the observer gets the
        // application itself.
        Object application = scope.get(Reflection.toKClass(Application.class), null, null);
        return new AppLifecycleObserver((Application) application);
    }
}
