package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.remote.ServiceRemoteSource;

/**
 * Builds ServiceRemoteSource around the same Retrofit binding that the other remote sources use.
 */
public final class CacheStoreProvider extends Lambda implements Function2 {
    public static final CacheStoreProvider INSTANCE = new CacheStoreProvider();

    public CacheStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A lookup with no qualifier and no parameters returns the root Retrofit single.
        return new ServiceRemoteSource((retrofit2.Retrofit) scope.get(Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), null, null));
    }
}
