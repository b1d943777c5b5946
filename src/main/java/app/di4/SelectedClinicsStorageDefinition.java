/*
 * invoke checks that the Koin Scope and ParametersHolder are not null. It then resolves the
 * SharedPreferences bound in that scope and wraps them in a new SelectedClinicsStorage.
 */
package app.di4;

import android.content.SharedPreferences;

import app.storage.SelectedClinicsStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance factory for SelectedClinicsStorage on the app's SharedPreferences.
 */
public final class SelectedClinicsStorageDefinition extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so one shared instance is reused.
     */
    public static final SelectedClinicsStorageDefinition INSTANCE = new SelectedClinicsStorageDefinition();

    public SelectedClinicsStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // This is an unqualified lookup: it uses the SharedPreferences definition registered
        // without a name and throws if there is none.
        return new SelectedClinicsStorage((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
