/*
 * Assembles an ActiveAppointmentsRepository from two scope lookups, the user database provider and
 * Gson, so both must be resolvable in the scope for this definition to succeed.
 */
package app.di4;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import repository.ActiveAppointmentsRepository;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.database.migrations.UserDatabaseProvider;

public final class GsonRepositoryDefinition extends Lambda implements Function2 {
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

        // The provider is resolved before Gson; if it is missing, the Gson lookup never runs.
        UserDatabaseProvider userDatabaseProvider = (UserDatabaseProvider) scope.get(Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null);
        Gson gson = (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null);
        // Argument order matches the constructor: provider first, Gson second.
        return new ActiveAppointmentsRepository(userDatabaseProvider, gson);
    }
}
