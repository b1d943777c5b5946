package app.di4;

import android.content.SharedPreferences;
import app.preferences.CacheStore;
import app.preferences.CacheStoreAdapter;

/**
 * Single-instance factory for CacheStore that reaches SharedPreferences through a
 * CacheStoreAdapter.
 */
public final class CacheStoreDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CacheStoreDefinition INSTANCE = new CacheStoreDefinition();

    public CacheStoreDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The second adapter argument is passed as 2; this factory does not show its meaning.
        return new CacheStore(new CacheStoreAdapter((SharedPreferences) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), 2));
    }
}
