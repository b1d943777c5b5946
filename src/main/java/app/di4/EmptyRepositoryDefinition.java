package app.di4;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import repository.DeviceRepository;
import runtime.LambdaBase;
import scope.Scope;

/**
 * DeviceRepository takes no dependencies; the scope and parameters are only null-checked.
 */
public final class EmptyRepositoryDefinition extends LambdaBase implements BinaryFunction {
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
        return new DeviceRepository();
    }
}
