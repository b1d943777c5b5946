package app.di4;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import app.navigation.Router;
import navigation.StateHolder;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import scope.Scope;

/**
 * Exposes the navController of the Router held by the state holder passed to the constructor.
 */
public final class HolderDefinition extends LambdaBase implements BinaryFunction {
    public final StateHolder<Router> holder;

    public HolderDefinition(StateHolder<Router> holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Reads the holder when invoked, not at construction, so it needs a Router set by then.
        return holder.value.navController;
    }
}
