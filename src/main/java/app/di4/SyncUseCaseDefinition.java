/*
 * Koin single-definition body that builds an OnboardingFinishedHolder around the default
 * OnboardingFinishedStorage binding from the receiver scope; the parameters holder is only
 * null-checked.
 */
package app.di4;

import app.interactors.OnboardingFinishedHolder;
import app.storage.OnboardingFinishedStorage;

public final class SyncUseCaseDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final SyncUseCaseDefinition INSTANCE = new SyncUseCaseDefinition();

    public SyncUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup uses a null qualifier and null parameters, so a named storage binding is
        // ignored, and the call throws if no default exists.
        return new OnboardingFinishedHolder((OnboardingFinishedStorage) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OnboardingFinishedStorage.class), null, null));
    }
}
