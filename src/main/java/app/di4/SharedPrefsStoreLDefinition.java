package app.di4;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preferences.PrefsDataSourceC;
import preferences.PrefsStoreL;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps SharedPreferences in a data source before building the store.
 */
public final class SharedPrefsStoreLDefinition extends Lambda implements Function2 {
    public static final SharedPrefsStoreLDefinition INSTANCE = new SharedPrefsStoreLDefinition();

    public SharedPrefsStoreLDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Uses the unqualified SharedPreferences binding shared with the other preference stores.
        return new PrefsStoreL(new PrefsDataSourceC((SharedPreferences) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null)));
    }
}
