/*
 * Koin factory lambda that wraps the scope's Retrofit in a new AuthRetrofitRepository. The
 * ParametersHolder is null-checked and never read.
 */
package app.di4;

import app.network.remote.AuthRetrofitRepository;
import retrofit2.Retrofit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-instance factory for the sign-in and registration calls over the shared Retrofit.
 */
public final class AuthNetRepositoryDefinition extends Lambda implements Function2 {
    public static final AuthNetRepositoryDefinition INSTANCE = new AuthNetRepositoryDefinition();

    public AuthNetRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The cast happens inline, so an argument that is not a ParametersHolder throws
        // ClassCastException before the null check.
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        // Retrofit is looked up with no qualifier or parameters, so the scope must hold an unnamed
        // Retrofit definition.
        return new AuthRetrofitRepository((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null));
    }
}
