package app.di4;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preferences.PrefsDataSourceG;
import preferences.PrefsStoreG;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the shared preferences in a data source before handing them to the store, rather than
 * giving the store raw preferences.
 */
public final class SharedPrefsStoreGDefinition extends Lambda implements Function2 {
    public static final SharedPrefsStoreGDefinition INSTANCE = new SharedPrefsStoreGDefinition();

    public SharedPrefsStoreGDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Uses the unqualified SharedPreferences binding, so every store built here shares one
        // preferences file.
        return new PrefsStoreG(new PrefsDataSourceG((SharedPreferences) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)));
    }
}
