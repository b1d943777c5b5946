/*
 * Builds a LocationPermissionRequestDeniesStorageRepository for Koin from two scope lookups,
 * SharedPreferences and Gson. Both run after null checks on the receiver and the parameters. The
 * parameters holder is never read.
 */
package app.di4;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.storage.LocationPermissionRequestDeniesStorageRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance factory for the location-permission denials, kept as JSON in the app's SharedPreferences.
 */
public final class LocationPermissionRequestDeniesStorageRepositoryDefinition extends Lambda implements Function2 {
    /**
     * invoke reads no fields, so one shared instance serves all calls.
     */
    public static final LocationPermissionRequestDeniesStorageRepositoryDefinition INSTANCE = new LocationPermissionRequestDeniesStorageRepositoryDefinition();

    public LocationPermissionRequestDeniesStorageRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Java evaluates arguments left to right, so SharedPreferences is resolved before Gson,
        // and if that first lookup throws, Gson is never requested. Both lookups use no qualifier
        // and no parameters.
        return new LocationPermissionRequestDeniesStorageRepository((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
