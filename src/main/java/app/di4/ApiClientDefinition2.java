package app.di4;

import coroutine.context.Intrinsics;
import app.network.remote.AccountApi;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import suspension.Retrofit;

/**
 * Builds AccountApi on the shared Retrofit instance.
 */
public final class ApiClientDefinition2 extends LambdaBase implements BinaryFunction {
    public static final ApiClientDefinition2 INSTANCE = new ApiClientDefinition2();

    public ApiClientDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // A missing Retrofit binding would fail here, not in AccountApi.
        Object retrofit = scope.get(Reflection.toKClass(Retrofit.class), null, null);
        return new AccountApi((Retrofit) retrofit);
    }
}
