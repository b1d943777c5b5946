/*
 * Builds a CurrentSessionStorage for Koin on the SharedPreferences that the scope resolves. The
 * receiver and the parameters are null-checked first, and the parameters are never read.
 */
package app.di4;

import android.content.SharedPreferences;

import app.storage.CurrentSessionStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance factory for CurrentSessionStorage on the app's SharedPreferences.
 */
public final class CurrentSessionStorageDefinition extends Lambda implements Function2 {
    /**
     * invoke keeps no state, so this single object is reused.
     */
    public static final CurrentSessionStorageDefinition INSTANCE = new CurrentSessionStorageDefinition();

    public CurrentSessionStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // The lookup has no qualifier, so a missing SharedPreferences binding makes Koin throw
        // before any storage object exists.
        return new CurrentSessionStorage((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
