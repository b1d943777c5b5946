/*
 * Builds the onboarding pager's ItemAdapter from the onboarding_pager_item layout and
 * ViewHolderFactory. OnboardingFragment calls the shared INSTANCE once, through its lazy adapter
 * field.
 */
package ru.fenrania.jaldenia.ui.screens.onboarding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.adapter.ItemAdapter;

import ru.fenrania.fdocmob.R;

public final class AdapterFactory extends Lambda implements Function0 {

    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ItemAdapter<>(R.layout.onboarding_pager_item, ViewHolderFactory.INSTANCE, null);
    }
}
