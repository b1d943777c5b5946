/*
 * Builds a fresh ProfileStorage with no arguments once invoke's Scope receiver and
 * ParametersHolder have passed their null checks.
 */
package app.di4;

import storage.ProfileStorage;

/**
 * Single-instance factory for ProfileStorage, which needs nothing from the scope.
 */
public final class ProfileStorageDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * The lambda is stateless, so this one instance is reused for every call.
     */
    public static final ProfileStorageDefinition INSTANCE = new ProfileStorageDefinition();

    public ProfileStorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        // A null scope or null parameters throw here, before the storage is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ProfileStorage();
    }
}
