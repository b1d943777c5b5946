package app.di4;

import android.app.Application;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import app.pay.ResourceLoader;

/**
 * Creates ResourceLoader on the Application instance.
 */
public final class ApplicationProviderDefinition extends LambdaBase implements BinaryFunction {
    public static final ApplicationProviderDefinition INSTANCE = new ApplicationProviderDefinition();

    public ApplicationProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Needs an Application binding; a plain Context would not satisfy this lookup.
        Object application = scope.get(Reflection.toKClass(Application.class), null, null);
        return new ResourceLoader((Application) application);
    }
}
