package app.di4;

import coroutine.context.Intrinsics;
import app.network.remote.PaymentRetrofitRepository;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import suspension.Retrofit;

/**
 * Builds PaymentRetrofitRepository on the shared Retrofit instance.
 */
public final class RepositoryApiDefinition extends LambdaBase implements BinaryFunction {
    public static final RepositoryApiDefinition INSTANCE = new RepositoryApiDefinition();

    public RepositoryApiDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Shares Retrofit's client and base URL with the other API definitions.
        Object retrofit = scope.get(Reflection.toKClass(Retrofit.class), null, null);
        return new PaymentRetrofitRepository((Retrofit) retrofit);
    }
}
