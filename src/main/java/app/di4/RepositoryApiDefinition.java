/*
 * Creates a PaymentRetrofitRepository around the Retrofit resolved from the scope, in the same way
 * as the account and profile API definitions.
 */
package app.di4;

import kotlin.jvm.internal.Intrinsics;
import app.network.remote.PaymentRetrofitRepository;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

public final class RepositoryApiDefinition extends Lambda implements Function2 {
    public static final RepositoryApiDefinition INSTANCE = new RepositoryApiDefinition();

    public RepositoryApiDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // Both arguments are checked before the lookup, so null input fails without touching the
        // scope.
        Intrinsics.checkNotNullParameter(params, "it");

        // The result is kept as Object and cast at construction, where a binding of another type
        // would surface as ClassCastException.
        Object retrofit = scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        return new PaymentRetrofitRepository((Retrofit) retrofit);
    }
}
