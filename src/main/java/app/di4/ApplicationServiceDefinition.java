/*
 * Produces an AppLifecycleObserver for the Application found in the Koin scope; the definition
 * holds no state, so the shared INSTANCE can serve every registration.
 */
package app.di4;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.pay.AppLifecycleObserver;

public final class ApplicationServiceDefinition extends Lambda implements Function2 {
    public static final ApplicationServiceDefinition INSTANCE = new ApplicationServiceDefinition();

    public ApplicationServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(params, "it");

        // Each invocation performs a fresh lookup and builds a new observer; any reuse depends on
        // how the definition is registered.
        Object application = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        return new AppLifecycleObserver((Application) application);
    }
}
