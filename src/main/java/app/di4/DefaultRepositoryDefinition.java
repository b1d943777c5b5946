package app.di4;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import repository.DefaultRepository;
import runtime.LambdaBase;
import scope.Scope;

/**
 * DefaultRepository has no dependencies; only the null checks run.
 */
public final class DefaultRepositoryDefinition extends LambdaBase implements BinaryFunction {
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
        return new DefaultRepository();
    }
}
