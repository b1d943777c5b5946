/*
 * Returns a new services.ContractService to Koin on each invoke. The scope and the parameters are
 * checked for null and then ignored.
 */
package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The current user's change event (ContractService / UserChangedEvent); one instance, so every subscriber hears ProfileInteractor's invoke.
 */
public final class EmptyHolderDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one object serves all calls.
     */
    public static final EmptyHolderDefinition INSTANCE = new EmptyHolderDefinition();

    public EmptyHolderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Any sharing of this ContractService comes from how Koin registers the definition. The
        // method itself creates a fresh one every time.
        return new services.ContractService();
    }
}
