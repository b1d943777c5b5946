/*
 * Builds an ImportantInteractor from three scope dependencies, ImportantDataSource, ScheduleDao
 * and ProfileInteractor, each resolved by type without qualifier on every invocation.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.interactors.ImportantInteractor;
import app.interactors.ProfileInteractor;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import app.api.ImportantDataSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.storage.ScheduleDao;

public final class SessionManagerDefinition extends Lambda implements Function2 {
    public static final SessionManagerDefinition INSTANCE = new SessionManagerDefinition();

    public SessionManagerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is null-checked here and never used afterwards.
        Intrinsics.checkNotNullParameter(params, "it");

        // The three lookups run in this order, so a missing data source is reported before the DAO
        // or profile interactor is tried.
        ImportantDataSource importantDataSource = (ImportantDataSource) scope.get(Reflection.getOrCreateKotlinClass(ImportantDataSource.class), null, null);
        ScheduleDao scheduleDao = (ScheduleDao) scope.get(Reflection.getOrCreateKotlinClass(ScheduleDao.class), null, null);
        ProfileInteractor profileInteractor = (ProfileInteractor) scope.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null);
        // The constructor takes them in the same order: data source, DAO, profile interactor.
        return new ImportantInteractor(importantDataSource, scheduleDao, profileInteractor);
    }
}
