package app.di4;

import app.network.remote.ClinicRemoteSource;
import kotlin.jvm.functions.Function2;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Remote source for clinic data, built on the unqualified z_2 binding shared with the other remote
 * sources.
 */
public final class ClinicRemoteSourceDefinition extends Lambda implements Function2 {
    public static final ClinicRemoteSourceDefinition INSTANCE = new ClinicRemoteSourceDefinition();

    public ClinicRemoteSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Resolution fails here if no z_2 is registered in the container.
        return new ClinicRemoteSource((Retrofit) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
