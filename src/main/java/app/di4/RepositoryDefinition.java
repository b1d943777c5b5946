/*
 * Koin definition lambda that builds a SystemRepository from an AppDatabase and a
 * UserDatabaseProvider, both resolved from the given scope without qualifiers or parameters. Its
 * one shared INSTANCE carries no state.
 */
package app.di4;

import ru.fenrania.jaldenia.data.storage.database.schema.AppDatabase;

import app.database.migrations.UserDatabaseProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

import repository.SystemRepository;

import org.koin.core.scope.Scope;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // The receiver and parameters holder are null-checked before either database lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The AppDatabase is resolved first, then the UserDatabaseProvider, matching the
        // constructor's argument order.
        return new SystemRepository((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (UserDatabaseProvider) scope.get(Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null));
    }
}
