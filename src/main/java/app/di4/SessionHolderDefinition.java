/*
 * invoke fetches the Application bound in the Koin scope and hands it to a new
 * DeviceInfoRepository, once the Scope and ParametersHolder have passed their null checks.
 */
package app.di4;

import android.app.Application;
import repository.DeviceInfoRepository;

/**
 * Single-instance factory for DeviceInfoRepository (platform, OS, device and app version for the
 * request headers) on the Application.
 */
public final class SessionHolderDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SessionHolderDefinition INSTANCE = new SessionHolderDefinition();

    public SessionHolderDefinition() {
        // Arity 2: the Scope receiver and the ParametersHolder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The Application is resolved by class with no qualifier; if the scope has no Application
        // definition, Koin throws here.
        return new DeviceInfoRepository((Application) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
