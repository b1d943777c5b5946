package app.di4;

import app.interactors.OnboardingFinishedHolder;
import app.storage.OnboardingFinishedStorage;

/**
 * Single-instance factory that wraps the onboarding storage in OnboardingFinishedHolder.
 */
public final class SyncUseCaseDefinition extends gd.m_2 implements fd.p_2 {
    public static final SyncUseCaseDefinition INSTANCE = new SyncUseCaseDefinition();

    public SyncUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        df.a_2 scope = (df.a_2) receiver;
        af.a_2 parametersHolder = (af.a_2) argument;
        yc.f_2.m(scope, "$this$single");
        yc.f_2.m(parametersHolder, "it");
        // The holder takes OnboardingFinishedStorage, which must be registered in the same scope.
        return new OnboardingFinishedHolder((OnboardingFinishedStorage) scope.a(gd.t_2.a(OnboardingFinishedStorage.class), null, null));
    }
}
