/*
 * Follows the same two-lookup pattern as the appointments and visits repository definitions,
 * differing only in the repository class it constructs.
 */
package app.di4;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import repository.ReferralsRoomRepository;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.database.migrations.UserDatabaseProvider;

/**
 * Creates ReferralsRoomRepository from the user database provider and the scope's Gson.
 */
public final class ManagerDefinition extends Lambda implements Function2 {
    /**
     * The stateless shared INSTANCE can back any number of registrations because invoke reads only
     * its arguments.
     */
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

        // The provider is looked up before Gson, so a missing provider is reported first.
        UserDatabaseProvider userDatabaseProvider = (UserDatabaseProvider) scope.get(Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null);
        Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        // Provider goes first and Gson second, matching the ReferralsRoomRepository constructor.
        return new ReferralsRoomRepository(userDatabaseProvider, gson);
    }
}
