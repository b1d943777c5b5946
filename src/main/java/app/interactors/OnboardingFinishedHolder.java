/*
 * Wraps the storage that records whether onboarding has finished, rejecting a null storage at
 * construction and exposing it as a public final field.
 */
package app.interactors;

import app.storage.OnboardingFinishedStorage;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFinishedHolder {
    public final OnboardingFinishedStorage isOnboardingFinishedStorage;

    public OnboardingFinishedHolder(OnboardingFinishedStorage isOnboardingFinishedStorageRep) {
        Intrinsics.checkNotNullParameter(isOnboardingFinishedStorageRep, "isOnboardingFinishedStorageRep");
        this.isOnboardingFinishedStorage = isOnboardingFinishedStorageRep;
    }
}
