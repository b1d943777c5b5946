/*
 * Builds an EpassesRoomRepository for Koin on the UserDatabaseProvider found in the scope. The
 * receiver and the parameters are null-checked first, and the parameters are not otherwise used.
 */
package app.di4;

import app.database.migrations.UserDatabaseProvider;
import repository.EpassesRoomRepository;

/**
 * Single-instance factory for the Room-backed e-pass storage, EpassesRoomRepository, on the
 * current user's database.
 */
public final class EpassesRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * invoke touches no fields, so this shared instance is enough.
     */
    public static final EpassesRepositoryDefinition INSTANCE = new EpassesRepositoryDefinition();

    public EpassesRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The repository receives the provider object, not a database instance. A missing
        // UserDatabaseProvider binding makes the lookup throw before construction.
        return new EpassesRoomRepository((UserDatabaseProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null));
    }
}
