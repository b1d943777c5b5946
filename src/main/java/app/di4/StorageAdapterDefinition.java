package app.di4;

import coroutine.context.Intrinsics;
import app.interactors.DeviceInteractor;
import functions.BinaryFunction;
import app.fennotia.DeviceInteractorHolder;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;

/**
 * Provides a DeviceInteractorHolder around the scope's DeviceInteractor.
 */
public final class StorageAdapterDefinition extends LambdaBase implements BinaryFunction {
    public static final StorageAdapterDefinition INSTANCE = new StorageAdapterDefinition();

    public StorageAdapterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // An unqualified lookup, so exactly one DeviceInteractor binding is expected.
        Object deviceInteractor = scope.get(Reflection.toKClass(DeviceInteractor.class), null, null);
        return new DeviceInteractorHolder((DeviceInteractor) deviceInteractor);
    }
}
