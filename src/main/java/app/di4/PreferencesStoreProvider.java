/*
 * Definition lambda that wraps a SharedPreferences object, looked up through its first argument,
 * in a PreferencesSource and then in a PreferencesStore. A new pair of wrappers is made on each
 * invoke.
 */
package app.di4;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preferences.PreferencesSource;
import preferences.PreferencesStore;

public final class PreferencesStoreProvider extends Lambda implements Function2 {
    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider();

    public PreferencesStoreProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        df.a_2 scope = (df.a_2) obj;
        af.a_2 parametersHolder = (af.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The SharedPreferences object is not created here, so every store built this way works
        // over whatever SharedPreferences object that binding supplies.
        return new PreferencesStore(new PreferencesSource((SharedPreferences) scope.a(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)));
    }
}
