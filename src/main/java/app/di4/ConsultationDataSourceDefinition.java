/*
 * Builds a ConsultationRemoteSource for Koin from the Retrofit instance the scope resolves. The
 * parameters holder is checked for null but otherwise unused.
 */
package app.di4;

import app.network.remote.ConsultationRemoteSource;
import kotlin.jvm.functions.Function2;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Remote source for consultation data built on the shared Retrofit binding.
 */
public final class ConsultationDataSourceDefinition extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one shared instance is enough.
     */
    public static final ConsultationDataSourceDefinition INSTANCE = new ConsultationDataSourceDefinition();

    public ConsultationDataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // The Retrofit lookup has no qualifier and no parameters. If no Retrofit binding exists,
        // Koin throws before the source is constructed.
        return new ConsultationRemoteSource((Retrofit) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
