/*
 * Builds a DeviceIdStorage for Koin on the SharedPreferences resolved from the scope, after the
 * receiver and the parameters are checked for null.
 */
package app.di4;

import android.content.SharedPreferences;

import app.storage.DeviceIdStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance factory for DeviceIdStorage on the app's SharedPreferences.
 */
public final class DeviceIdStorageDefinition extends Lambda implements Function2 {
    /**
     * No fields are read in invoke, so one shared object is used.
     */
    public static final DeviceIdStorageDefinition INSTANCE = new DeviceIdStorageDefinition();

    public DeviceIdStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // This takes the unqualified SharedPreferences binding. If it is absent, the lookup throws
        // and no DeviceIdStorage is created.
        return new DeviceIdStorage((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
