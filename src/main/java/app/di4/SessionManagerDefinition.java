package app.di4;

import coroutine.context.Intrinsics;
import domain.ImportantInteractor;
import app.interactors.ProfileInteractor;
import functions.BinaryFunction;
import parameter.ParametersHolder;
import app.api.ImportantDataSource;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import storage.ScheduleDao;

/**
 * Assembles ImportantInteractor from a data source, the schedule DAO and ProfileInteractor.
 */
public final class SessionManagerDefinition extends LambdaBase implements BinaryFunction {
    public static final SessionManagerDefinition INSTANCE = new SessionManagerDefinition();

    public SessionManagerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        ImportantDataSource importantDataSource = (ImportantDataSource) scope.get(Reflection.toKClass(ImportantDataSource.class), null, null);
        ScheduleDao scheduleDao = (ScheduleDao) scope.get(Reflection.toKClass(ScheduleDao.class), null, null);
        // Depends on ProfileInteractor from the scope, so that binding must resolve without
        // needing this interactor in turn.
        ProfileInteractor profileInteractor = (ProfileInteractor) scope.get(Reflection.toKClass(ProfileInteractor.class), null, null);
        return new ImportantInteractor(importantDataSource, scheduleDao, profileInteractor);
    }
}
