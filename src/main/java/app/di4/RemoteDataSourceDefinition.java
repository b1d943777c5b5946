package app.di4;

import com.google.gson.Gson;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import repository.VisitsRoomRepository;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import app.database.migrations.UserDatabaseProvider;

/**
 * Creates VisitsRoomRepository from the user database provider and the scope's Gson.
 */
public final class RemoteDataSourceDefinition extends LambdaBase implements BinaryFunction {
    public static final RemoteDataSourceDefinition INSTANCE = new RemoteDataSourceDefinition();

    public RemoteDataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        UserDatabaseProvider userDatabaseProvider = (UserDatabaseProvider) scope.get(Reflection.toKClass(UserDatabaseProvider.class), null, null);
        // Uses the scope's Gson, not the one created in RetrofitDefinition.
        Gson gson = (Gson) scope.get(Reflection.toKClass(Gson.class), null, null);
        return new VisitsRoomRepository(userDatabaseProvider, gson);
    }
}
