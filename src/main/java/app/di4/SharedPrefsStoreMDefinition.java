package app.di4;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preferences.PrefsStoreM;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the G, T, L stores, this store takes the SharedPreferences directly without a data-source
 * wrapper.
 */
public final class SharedPrefsStoreMDefinition extends Lambda implements Function2 {
    public static final SharedPrefsStoreMDefinition INSTANCE = new SharedPrefsStoreMDefinition();

    public SharedPrefsStoreMDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Depends only on the unqualified SharedPreferences binding.
        return new PrefsStoreM((SharedPreferences) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
