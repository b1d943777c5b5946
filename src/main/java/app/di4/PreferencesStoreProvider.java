package app.di4;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preferences.PreferencesSource;
import preferences.PreferencesStore;

/**
 * Wraps the app SharedPreferences in a PreferencesSource and then a PreferencesStore. Which
 * preferences file this reads depends on the SharedPreferences binding.
 */
public final class PreferencesStoreProvider extends Lambda implements Function2 {
    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider();

    public PreferencesStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The source is created here and held only by this store, not registered on its own.
        return new PreferencesStore(new PreferencesSource((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)));
    }
}
