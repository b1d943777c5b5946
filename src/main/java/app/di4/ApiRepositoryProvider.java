/*
 * Koin definition lambda that builds a FeedbackDocumentsRoomRepository from two unqualified
 * bindings in the resolving scope, UserDatabaseProvider and Gson. The parameter holder is only
 * null-checked, so nothing passed at the get site reaches the repository.
 */
package app.di4;

import com.google.gson.Gson;
import app.database.migrations.UserDatabaseProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import repository.FeedbackDocumentsRoomRepository;

public final class ApiRepositoryProvider extends Lambda implements Function2 {
    public static final ApiRepositoryProvider INSTANCE = new ApiRepositoryProvider();

    public ApiRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Java evaluates the arguments left to right, so UserDatabaseProvider is resolved before
        // Gson. If the Gson lookup throws, no repository is returned, even though the database
        // provider may already have been built.
        return new FeedbackDocumentsRoomRepository((UserDatabaseProvider) scope.get(Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null), (Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
