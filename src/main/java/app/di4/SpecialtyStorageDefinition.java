/*
 * invoke resolves the UserDatabaseProvider and the Gson bound in the Koin scope and passes them,
 * in that order, to a new PrivilegesRoomRepository.
 */
package app.di4;

import app.database.migrations.UserDatabaseProvider;
import com.google.gson.Gson;
import repository.PrivilegesRoomRepository;

/**
 * Single-instance factory for the Room-backed privileges storage, PrivilegesRoomRepository, on the
 * current user's database and Gson.
 */
public final class SpecialtyStorageDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The lambda is stateless, so a single shared instance serves every call.
     */
    public static final SpecialtyStorageDefinition INSTANCE = new SpecialtyStorageDefinition();

    public SpecialtyStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates arguments left to right, so the provider is resolved before Gson. A
        // missing definition for either makes Koin throw, and no repository is created.
        return new PrivilegesRoomRepository((UserDatabaseProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null),
                (Gson) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
