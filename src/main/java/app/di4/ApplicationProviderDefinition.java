/*
 * Produces a ResourceLoader bound to the Android Application resolved from the Koin scope; nothing
 * from the parameters holder reaches the result.
 */
package app.di4;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.pay.ResourceLoader;

public final class ApplicationProviderDefinition extends Lambda implements Function2 {
    public static final ApplicationProviderDefinition INSTANCE = new ApplicationProviderDefinition();

    public ApplicationProviderDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        // The null checks run first, so a null scope or holder fails here rather than inside the
        // lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // The Application must be registered in the scope; the lookup is by class with no
        // qualifier.
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new ResourceLoader((Application) application);
    }
}
