/*
 * Looks up the default UserDatabaseProvider and Gson bindings in the receiver scope, in that
 * order, and passes them to SolroRexRepository; the parameters holder is checked for null but
 * otherwise ignored.
 */
package app.di4;

import app.database.migrations.UserDatabaseProvider;
import com.google.gson.Gson;
import repository.SolroRexRepository;

/**
 * Single-instance factory for SolroRexRepository built on the user database provider and
 * Gson.
 */
public final class ApiProfileDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApiProfileDefinition INSTANCE = new ApiProfileDefinition();

    public ApiProfileDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The casts assume Koin's calling convention of scope as receiver and parameters holder as
        // argument; any other types throw ClassCastException.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No qualifier is given, so a named UserDatabaseProvider or Gson binding would not be
        // picked up; a missing default binding throws here.
        return new SolroRexRepository((UserDatabaseProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null),
                (Gson) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
