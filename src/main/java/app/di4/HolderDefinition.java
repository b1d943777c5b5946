package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.navigation.Router;
import navigation.StateHolder;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Exposes the navController of the Router held by the state holder passed to the constructor.
 */
public final class HolderDefinition extends Lambda implements Function2 {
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
