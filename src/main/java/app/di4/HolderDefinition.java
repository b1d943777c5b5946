/*
 * Hands out the NavigatorHolder of a Cicerone given at construction, so the result reflects that
 * Cicerone rather than anything resolved from the scope.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.navigation.Router;
import com.github.terrakok.cicerone.Cicerone;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Exposes the navigator holder of the Cicerone instance passed to the constructor.
 */
public final class HolderDefinition extends Lambda implements Function2 {
    /**
     * Final and set once; unlike the INSTANCE-based definitions, each HolderDefinition carries its
     * own Cicerone, and every invocation reads that same one.
     */
    public final Cicerone<Router> holder;

    public HolderDefinition(Cicerone<Router> holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        return holder.getNavigatorHolder();
    }
}
