package app.di4;

import com.google.gson.Gson;

import coroutine.context.Intrinsics;
import functions.BinaryFunction;
import localdata.JsonCacheRepository;
import parameter.ParametersHolder;
import runtime.LambdaBase;
import runtime.Reflection;
import scope.Scope;
import app.database.migrations.UserDatabaseProvider;

/**
 * Creates JsonCacheRepository from the user database provider and the scope's Gson.
 */
public final class ManagerDefinition extends LambdaBase implements BinaryFunction {
    public static final ManagerDefinition INSTANCE = new ManagerDefinition();

    public ManagerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        UserDatabaseProvider userDatabaseProvider = (UserDatabaseProvider) scope.get(Reflection.toKClass(UserDatabaseProvider.class), null, null);
        // Gson comes from the scope and is shared with the other Gson-based repositories here.
        Gson gson = (Gson) scope.get(Reflection.toKClass(Gson.class), null, null);
        return new JsonCacheRepository(userDatabaseProvider, gson);
    }
}
