/*
 * Wraps the DeviceInteractor from the scope in a DeviceInteractorHolder; the same DeviceInteractor
 * type is also pulled by the support interactor and referral mapper definitions.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.interactors.DeviceInteractor;
import kotlin.jvm.functions.Function2;
import app.fennotia.DeviceInteractorHolder;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class StorageAdapterDefinition extends Lambda implements Function2 {
    public static final StorageAdapterDefinition INSTANCE = new StorageAdapterDefinition();

    public StorageAdapterDefinition() {
        // Arity 2 matches invoke's scope and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Lookup is by type only; the holder receives exactly the instance the scope returns for
        // DeviceInteractor.
        Object deviceInteractor = scope.get(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, null);
        return new DeviceInteractorHolder((DeviceInteractor) deviceInteractor);
    }
}
