package app.di4;

import android.app.Application;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import app.pay.BiometricChecker;

/**
 * Creates BiometricChecker on the Application instance.
 */
public final class CacheDefinition extends LambdaBase implements BinaryFunction {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Uses the Application binding, the same one the other app.pay definitions use.
        Object application = scope.get(Reflection.toKClass(Application.class), null, null);
        return new BiometricChecker((Application) application);
    }
}
