package app.di4;

import coroutine.context.Intrinsics;
import app.interactors.VisitsInteractor;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import app.api.VisitsApi;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import storage.VaccineDao;

/**
 * Builds VisitsInteractor from the visits API and the vaccine DAO.
 */
public final class OrderInteractorDefinition extends LambdaBase implements BinaryFunction {
    public static final OrderInteractorDefinition INSTANCE = new OrderInteractorDefinition();

    public OrderInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Both lookups happen before construction, so a missing binding stops the interactor from
        // being created.
        VisitsApi visitsApi = (VisitsApi) scope.get(Reflection.toKClass(VisitsApi.class), null, null);
        VaccineDao vaccineDao = (VaccineDao) scope.get(Reflection.toKClass(VaccineDao.class), null, null);
        return new VisitsInteractor(visitsApi, vaccineDao);
    }
}
