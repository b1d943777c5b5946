/*
 * Like the navigator-holder definition, reads from a Cicerone passed in at construction rather
 * than from the scope.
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
 * Returns the Router of the Cicerone instance passed to the constructor.
 */
public final class ValueHolderDefinition extends Lambda implements Function2 {
    /**
     * Final and set only by the constructor, so every invocation returns the Router of that same
     * Cicerone.
     */
    public final Cicerone<Router> holder;

    public ValueHolderDefinition(Cicerone<Router> holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // The scope and parameters are only null-checked; the result depends solely on the stored
        // Cicerone.
        return holder.getRouter();
    }
}
