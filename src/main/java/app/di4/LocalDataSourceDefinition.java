/*
 * Creates a PrescriptionsEventsRoomRepository from the UserDatabaseProvider found in the scope;
 * the repository receives the provider object itself.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import repository.PrescriptionsEventsRoomRepository;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.database.migrations.UserDatabaseProvider;

public final class LocalDataSourceDefinition extends Lambda implements Function2 {
    public static final LocalDataSourceDefinition INSTANCE = new LocalDataSourceDefinition();

    public LocalDataSourceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // A null parameters holder fails here even though none of its values are read.
        Intrinsics.checkNotNullParameter(params, "it");

        // The lookup uses no qualifier, so it picks the unqualified UserDatabaseProvider binding.
        UserDatabaseProvider userDatabaseProvider = (UserDatabaseProvider) scope.get(Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null);
        return new PrescriptionsEventsRoomRepository(userDatabaseProvider);
    }
}
