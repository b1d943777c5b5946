/*
 * Koin single-definition body that constructs a TaxDeductionsRoomRepository from two scope
 * lookups, the UserDatabaseProvider and then the Gson instance, passed in that constructor order.
 */
package app.di4;

import app.database.migrations.UserDatabaseProvider;
import com.google.gson.Gson;
import repository.TaxDeductionsRoomRepository;

public final class ApiClientDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // These casts throw ClassCastException if the caller passes anything other than a Koin
        // Scope and a ParametersHolder.
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both lookups use no qualifier or parameters, so the default unqualified bindings are
        // used; a missing binding makes this call throw before the repository is created.
        return new TaxDeductionsRoomRepository((UserDatabaseProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null),
                (Gson) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
