/*
 * Analytics event whose only override supplies the fixed event name intro_onboarding_skip.
 */
package ru.fenrania.jaldenia.domain.models;

/**
 * Пропуск онбоардинга
 */
public final class IntroOnboardingSkip extends AnalyticsEventData {
    @Override
    public String getEventName() {
        return "intro_onboarding_skip";
    }
}
