package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.remote.ResearchRemoteSource;

/**
 * Builds ResearchRemoteSource around the Retrofit binding from the scope; with no Retrofit registered,
 * resolution fails here.
 */
public final class RemoteStoreProvider extends Lambda implements Function2 {
    public static final RemoteStoreProvider INSTANCE = new RemoteStoreProvider();

    public RemoteStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup takes no qualifier, so a qualified Retrofit binding would not be picked.
        return new ResearchRemoteSource((retrofit2.Retrofit) scope.get(Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), null, null));
    }
}
