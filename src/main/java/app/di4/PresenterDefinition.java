package app.di4;

import coroutine.context.Intrinsics;
import database.DatabaseSource;
import app.interactors.DeviceInteractor;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import referral.ui.ReferralMapper;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;

/**
 * Builds ReferralMapper from the DatabaseSource and DeviceInteractor.
 */
public final class PresenterDefinition extends LambdaBase implements BinaryFunction {
    public static final PresenterDefinition INSTANCE = new PresenterDefinition();

    public PresenterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Both bindings must be present in the scope when the mapper is created.
        DatabaseSource databaseSource = (DatabaseSource) scope.get(Reflection.toKClass(DatabaseSource.class), null, null);
        DeviceInteractor deviceInteractor = (DeviceInteractor) scope.get(Reflection.toKClass(DeviceInteractor.class), null, null);
        return new ReferralMapper(databaseSource, deviceInteractor);
    }
}
