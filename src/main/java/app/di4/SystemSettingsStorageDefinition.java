/*
 * After null-checking its Scope receiver and ParametersHolder, invoke returns a new
 * SystemSettingsStorage built with no arguments.
 */
package app.di4;

import storage.SystemSettingsStorage;

/**
 * Single-instance factory for SystemSettingsStorage, which needs nothing from the scope.
 */
public final class SystemSettingsStorageDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The lambda holds no state, so one shared instance is enough for every call.
     */
    public static final SystemSettingsStorageDefinition INSTANCE = new SystemSettingsStorageDefinition();

    public SystemSettingsStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No dependency is resolved, so this definition does not rely on any other binding in the
        // scope.
        return new SystemSettingsStorage();
    }
}
