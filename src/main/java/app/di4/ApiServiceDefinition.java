package app.di4;

import coroutine.context.Intrinsics;
import app.network.remote.ProfileRetrofitRepository;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import suspension.Retrofit;

/**
 * Builds ProfileRetrofitRepository on the shared Retrofit instance, so it uses its interceptors
 * and base URL.
 */
public final class ApiServiceDefinition extends LambdaBase implements BinaryFunction {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // The Retrofit object comes from the scope, created once by RetrofitDefinition.
        Object retrofit = scope.get(Reflection.toKClass(Retrofit.class), null, null);
        return new ProfileRetrofitRepository((Retrofit) retrofit);
    }
}
