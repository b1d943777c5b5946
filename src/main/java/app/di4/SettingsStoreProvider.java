/*
 * Definition lambda that builds SettingsStore from a SettingsSource and a SettingsFlagsSource,
 * each over the SharedPreferences object looked up through the first argument.
 */
package app.di4;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preferences.SettingsFlagsSource;
import preferences.SettingsSource;
import preferences.SettingsStore;

public final class SettingsStoreProvider extends Lambda implements Function2 {
    public static final SettingsStoreProvider INSTANCE = new SettingsStoreProvider();

    public SettingsStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.a_2 scope = (df.a_2) obj;
        af.a_2 parametersHolder = (af.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SharedPreferences is looked up twice, once per source. Both sources hold one object when
        // that binding is a single, and separate objects when it builds a new one per lookup.
        return new SettingsStore(new SettingsSource((SharedPreferences) scope.a(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), 0), new SettingsFlagsSource((SharedPreferences) scope.a(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)));
    }
}
