/*
 * Creates a DefaultRepository with its no-argument constructor; the scope and parameters are
 * accepted only to fit the two-argument definition shape and are null-checked, not used.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import repository.DefaultRepository;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class DefaultRepositoryDefinition extends Lambda implements Function2 {
    public static final DefaultRepositoryDefinition INSTANCE = new DefaultRepositoryDefinition();

    public DefaultRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // A new DefaultRepository is constructed on every invocation.
        return new DefaultRepository();
    }
}
