/*
 * Koin definition lambda: when invoked with a scope and its parameters holder, it resolves the
 * Retrofit instance bound in that scope and returns a new ReferralsRetrofitRepository built on it.
 * The parameters holder is checked for null but not otherwise used.
 */
package app.di4;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import org.koin.core.parameter.ParametersHolder;

import app.network.remote.ReferralsRetrofitRepository;

import org.koin.core.scope.Scope;

public final class ApiServiceDefinition2 extends Lambda implements Function2 {
    /**
     * The class has no fields, so this one shared instance can serve every invocation.
     */
    public static final ApiServiceDefinition2 INSTANCE = new ApiServiceDefinition2();

    public ApiServiceDefinition2() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ReferralsRetrofitRepository((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
