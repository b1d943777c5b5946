package app.di4;

import com.google.gson.Gson;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import repository.ActiveAppointmentsRepository;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import app.database.migrations.UserDatabaseProvider;

/**
 * Creates ActiveAppointmentsRepository from the user database provider and Gson.
 */
public final class GsonRepositoryDefinition extends LambdaBase implements BinaryFunction {
    public static final GsonRepositoryDefinition INSTANCE = new GsonRepositoryDefinition();

    public GsonRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        UserDatabaseProvider userDatabaseProvider = (UserDatabaseProvider) scope.get(Reflection.toKClass(UserDatabaseProvider.class), null, null);
        // Gson is resolved from the scope here; RetrofitDefinition creates its own Gson
        // separately, so the two are distinct instances.
        Gson gson = (Gson) scope.get(Reflection.toKClass(Gson.class), null, null);
        return new ActiveAppointmentsRepository(userDatabaseProvider, gson);
    }
}
