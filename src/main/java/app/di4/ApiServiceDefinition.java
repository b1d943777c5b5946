/*
 * Creates a ProfileRetrofitRepository around the Retrofit resolved from the given Koin scope, so
 * every repository built this way uses that scope's Retrofit binding.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.network.remote.ProfileRetrofitRepository;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class ApiServiceDefinition extends Lambda implements Function2 {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        // Arity 2 tells the Kotlin runtime this lambda takes the scope and the parameters holder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // The two null arguments request the unqualified Retrofit binding with no extra
        // parameters.
        Object retrofit = scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        return new ProfileRetrofitRepository((Retrofit) retrofit);
    }
}
