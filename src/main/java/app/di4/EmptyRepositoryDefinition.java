/*
 * Creates a DeviceRepository that needs nothing from the scope; the receiver and parameters are
 * validated as non-null and otherwise ignored.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import repository.DeviceRepository;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

public final class EmptyRepositoryDefinition extends Lambda implements Function2 {
    public static final EmptyRepositoryDefinition INSTANCE = new EmptyRepositoryDefinition();

    public EmptyRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");
        // Each call yields a fresh instance, so sharing depends entirely on how the definition is
        // registered.
        return new DeviceRepository();
    }
}
