/*
 * Creates an AccountApi from the Retrofit instance looked up in the Koin scope it is invoked with;
 * the second argument, the parameters holder, is only checked for null.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.network.remote.AccountApi;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ApiClientDefinition2 extends Lambda implements Function2 {
    public static final ApiClientDefinition2 INSTANCE = new ApiClientDefinition2();

    public ApiClientDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        // Both checks throw before any lookup if Koin passes null for the scope or the parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        Object retrofit = scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        return new AccountApi((Retrofit) retrofit);
    }
}
