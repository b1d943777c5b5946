/*
 * Creates a SchedulerRetrofitRepository from the Retrofit instance resolved by type from the Koin
 * scope in invoke's first argument.
 */
package app.di4;

import app.network.remote.SchedulerRetrofitRepository;
import kotlin.jvm.functions.Function2;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SchedulerRetrofitRepositoryDefinition extends Lambda implements Function2 {
    public static final SchedulerRetrofitRepositoryDefinition INSTANCE = new SchedulerRetrofitRepositoryDefinition();

    public SchedulerRetrofitRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before Retrofit is requested.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Scope.get throws if no Retrofit definition is reachable from this scope, so no
        // repository is returned then.
        return new SchedulerRetrofitRepository((Retrofit) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
