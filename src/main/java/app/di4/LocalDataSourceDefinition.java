package app.di4;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import repository.PrescriptionEventsRoomRepository;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import app.database.migrations.UserDatabaseProvider;

/**
 * Creates the prescription-events repository over the user database provider.
 */
public final class LocalDataSourceDefinition extends LambdaBase implements BinaryFunction {
    public static final LocalDataSourceDefinition INSTANCE = new LocalDataSourceDefinition();

    public LocalDataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Passes the provider rather than a database, leaving database choice to the repository.
        UserDatabaseProvider userDatabaseProvider = (UserDatabaseProvider) scope.get(Reflection.toKClass(UserDatabaseProvider.class), null, null);
        return new PrescriptionEventsRoomRepository(userDatabaseProvider);
    }
}
