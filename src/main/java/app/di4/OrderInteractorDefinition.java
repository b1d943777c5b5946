/*
 * Builds a VisitsInteractor from two scope lookups, VisitsRepository and VaccineDao, and returns
 * it as the definition's value.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.interactors.VisitsInteractor;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.api.VisitsRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.storage.VaccineDao;

public final class OrderInteractorDefinition extends Lambda implements Function2 {
    public static final OrderInteractorDefinition INSTANCE = new OrderInteractorDefinition();

    public OrderInteractorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Only the receiver's lookups feed the interactor; the parameters are checked and dropped.
        Intrinsics.checkNotNullParameter(params, "it");

        // The repository is resolved first, so its absence is reported before the DAO lookup is
        // tried.
        VisitsRepository visitsApi = (VisitsRepository) scope.get(Reflection.getOrCreateKotlinClass(VisitsRepository.class), null, null);
        VaccineDao vaccineDao = (VaccineDao) scope.get(Reflection.getOrCreateKotlinClass(VaccineDao.class), null, null);
        // Constructor order is repository, then DAO.
        return new VisitsInteractor(visitsApi, vaccineDao);
    }
}
