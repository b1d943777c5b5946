package app.di4;

import functions.Function2;

import internal.Lambda;
import internal.Reflection;

import coroutine.context.Intrinsics;

import network.ApiClient;

import parameter.ParametersHolder;

import app.network.remote.ReferralsRetrofitRepository;

import scope.Scope;

/**
 * Factory that wraps the ApiClient from scope in a ReferralsRetrofitRepository. It keeps no state,
 * so INSTANCE is shared.
 */
public final class ApiServiceDefinition2 extends Lambda implements Function2 {
    public static final ApiServiceDefinition2 INSTANCE = new ApiServiceDefinition2();

    public ApiServiceDefinition2() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        // A receiver that is not a Scope fails this cast with ClassCastException.
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ReferralsRetrofitRepository((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }
}
