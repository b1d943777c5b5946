/*
 * Defines the six onboarding pages in pager order, each with an image, a title, a message and an
 * optional permission. OnboardingPresenter reads this list lazily; its size decides when
 * onNextPage ends onboarding, and each page's permission decides whether updatePage shows the
 * Allow button.
 */
package ru.fenrania.jaldenia.ui.screens.onboarding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

import onboarding.OnboardingItem;
import onboarding.Permission;

public final class OnboardingItemsProvider extends Lambda implements Function0 {

    public static final OnboardingItemsProvider INSTANCE = new OnboardingItemsProvider();

    public OnboardingItemsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Pages 0, 2 and 5 carry FineLocation, PostNotifications and WriteStorage; the other three
        // have null and always show Next. Reordering the list changes which page asks for which
        // permission.
        return CollectionsKt.listOf(new OnboardingItem[]{new OnboardingItem(R.drawable.onboadring_appointments, R.string.onboarding_title_appointments, R.string.onboarding_message_appointments, Permission.FineLocation), new OnboardingItem(R.drawable.onboarding_family_access, R.string.onboarding_title_family_access, R.string.onboarding_message_family_access, null), new OnboardingItem(R.drawable.onboarding_important, R.string.onboarding_title_important, R.string.onboarding_message_important, Permission.PostNotifications), new OnboardingItem(R.drawable.onboarding_prescriptions, R.string.onboarding_title_prescriptions, R.string.onboarding_message_prescriptions, null), new OnboardingItem(R.drawable.onboarding_privilege, R.string.onboarding_title_privilege, R.string.onboarding_message_privilege, null), new OnboardingItem(R.drawable.onboadring_medical_card, R.string.onboarding_title_medical_card, R.string.onboarding_message_medical_card, Permission.WriteStorage)});
    }
}
