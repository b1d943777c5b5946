/*
 * Koin single-definition body that creates an AnalyzesResultCopyRepository over the
 * UserDatabaseProvider and Gson found in the receiver scope; the supplied parameters are
 * null-checked but never read.
 */
package app.di4;

import app.database.migrations.UserDatabaseProvider;
import com.google.gson.Gson;
import repository.AnalyzesResultCopyRepository;

public final class ApiSessionDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ApiSessionDefinition INSTANCE = new ApiSessionDefinition();

    public ApiSessionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        // Both null checks run before any lookup, so a null argument fails fast without resolving
        // dependencies.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run provider first, then Gson, each with no qualifier and no parameters; if
        // either default binding is absent the call throws and no repository is built.
        return new AnalyzesResultCopyRepository((UserDatabaseProvider) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDatabaseProvider.class), null, null),
                (Gson) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
