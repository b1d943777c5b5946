/*
 * Wraps the Retrofit instance resolved from the Koin scope, invoke's first argument, in a new
 * DoctorRemoteSource on each call.
 */
package app.di4;

import app.network.remote.DoctorRemoteSource;
import kotlin.jvm.functions.Function2;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DoctorRemoteSourceDefinition extends Lambda implements Function2 {
    public static final DoctorRemoteSourceDefinition INSTANCE = new DoctorRemoteSourceDefinition();

    public DoctorRemoteSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null scope throws NullPointerException here, before the Retrofit lookup.
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // This requests the same unqualified Retrofit type as the Guide, Healthcare, Reserve and
        // Scheduler definitions, so all of them receive whatever the scope's Retrofit definition
        // yields.
        return new DoctorRemoteSource((Retrofit) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
