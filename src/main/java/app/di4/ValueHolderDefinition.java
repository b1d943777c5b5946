package app.di4;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import app.navigation.Router;
import navigation.StateHolder;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import scope.Scope;

/**
 * Returns the Router currently stored in the holder passed to the constructor.
 */
public final class ValueHolderDefinition extends LambdaBase implements BinaryFunction {
    public final StateHolder<Router> holder;

    public ValueHolderDefinition(StateHolder<Router> holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Reads the holder on each call, so it needs a value set before the first resolution.
        return (Router) holder.value;
    }
}
