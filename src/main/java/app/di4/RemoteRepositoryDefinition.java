package app.di4;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import repository.PrescriptionMarksRoomRepository;
import parameter.ParametersHolder;
import app.dao.PrescriptionsMarksDao;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;

/**
 * Creates the prescription-marks repository backed by the DAO resolved from the scope.
 */
public final class RemoteRepositoryDefinition extends LambdaBase implements BinaryFunction {
    public static final RemoteRepositoryDefinition INSTANCE = new RemoteRepositoryDefinition();

    public RemoteRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Fails inside the scope lookup when no PrescriptionsMarksDao is registered.
        PrescriptionsMarksDao dao = (PrescriptionsMarksDao) scope.get(Reflection.toKClass(PrescriptionsMarksDao.class), null, null);
        return new PrescriptionMarksRoomRepository(dao);
    }
}
