package app.di4;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preferences.PrefsDataSourceS;
import preferences.PrefsStoreT;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps SharedPreferences in a data source before building the store.
 */
public final class SharedPrefsStoreTDefinition extends Lambda implements Function2 {
    public static final SharedPrefsStoreTDefinition INSTANCE = new SharedPrefsStoreTDefinition();

    public SharedPrefsStoreTDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Uses the default SharedPreferences binding, shared with the other preference stores.
        return new PrefsStoreT(new PrefsDataSourceS((SharedPreferences) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)));
    }
}
