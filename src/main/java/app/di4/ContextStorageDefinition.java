/*
 * Builds a PrescriptionsSyncScheduler from the Context resolved in the given scope, built on
 * LambdaBase and BinaryFunction rather than the Lambda and Function2 most neighbouring definitions
 * use.
 */
package app.di4;

import android.content.Context;

import app.sync.PrescriptionsSyncScheduler;
import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;

public final class ContextStorageDefinition extends LambdaBase implements BinaryFunction {
    public static final ContextStorageDefinition INSTANCE = new ContextStorageDefinition();

    public ContextStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Reflection.toKClass turns the Java class into the key the scope resolves; the lookup is
        // by Context with no qualifier.
        Object context = scope.get(Reflection.toKClass(Context.class), null, null);
        return new PrescriptionsSyncScheduler((Context) context);
    }
}
