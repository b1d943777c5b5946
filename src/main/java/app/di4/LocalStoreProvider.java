package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.remote.VersionRemoteSource;

/**
 * Builds VersionRemoteSource around the shared Retrofit binding from the scope.
 */
public final class LocalStoreProvider extends Lambda implements Function2 {
    public static final LocalStoreProvider INSTANCE = new LocalStoreProvider();

    public LocalStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The same unqualified Retrofit instance is also used by the other remote sources in this
        // package.
        return new VersionRemoteSource((retrofit2.Retrofit) scope.get(Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), null, null));
    }
}
