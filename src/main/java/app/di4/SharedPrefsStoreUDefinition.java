package app.di4;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preferences.PrefsAdapterB;
import preferences.PrefsStoreU;
import kotlin.jvm.internal.Intrinsics;

/**
 * The adapter receives the preferences plus a fixed integer argument of 1 that is passed through
 * unchanged.
 */
public final class SharedPrefsStoreUDefinition extends Lambda implements Function2 {
    public static final SharedPrefsStoreUDefinition INSTANCE = new SharedPrefsStoreUDefinition();

    public SharedPrefsStoreUDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$this$single");
        Intrinsics.checkNotNullParameter((org.koin.core.parameter.ParametersHolder) obj2, "it");
        // Changing the 1 changes which behaviour the adapter is constructed with, for every user
        // of this store.
        return new PrefsStoreU(new PrefsAdapterB((SharedPreferences) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), 1));
    }
}
