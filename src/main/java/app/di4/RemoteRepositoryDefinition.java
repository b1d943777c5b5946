/*
 * Wraps the PrescriptionsMarksDao from the scope in a PrescriptionsMarksRoomRepository, passing
 * the DAO directly rather than a database provider as the sibling Room repositories do.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import repository.PrescriptionsMarksRoomRepository;
import org.koin.core.parameter.ParametersHolder;
import app.dao.PrescriptionsMarksDao;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class RemoteRepositoryDefinition extends Lambda implements Function2 {
    public static final RemoteRepositoryDefinition INSTANCE = new RemoteRepositoryDefinition();

    public RemoteRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder must be non-null but supplies nothing.
        Intrinsics.checkNotNullParameter(params, "it");

        // The DAO must be resolvable in the same scope; it is the only dependency of this
        // definition.
        PrescriptionsMarksDao dao = (PrescriptionsMarksDao) scope.get(Reflection.getOrCreateKotlinClass(PrescriptionsMarksDao.class), null, null);
        return new PrescriptionsMarksRoomRepository(dao);
    }
}
