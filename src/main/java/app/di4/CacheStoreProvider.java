package app.di4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.remote.ServiceRemoteSource;

/**
 * Builds ServiceRemoteSource around the same ff.z_2 binding that the other remote sources use.
 */
public final class CacheStoreProvider extends Lambda implements Function2 {
    public static final CacheStoreProvider INSTANCE = new CacheStoreProvider();

    public CacheStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.a_2 scope = (df.a_2) obj;
        af.a_2 parametersHolder = (af.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // A lookup with no qualifier and no parameters returns the root ff.z_2 single.
        return new ServiceRemoteSource((ff.z_2) scope.a(Reflection.getOrCreateKotlinClass(ff.z_2.class), null, null));
    }
}
