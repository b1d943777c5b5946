/*
 * Gives Moxy a fresh OnboardingViewState for OnboardingPresenter, which keeps view commands and
 * replays them to reattached views.
 */
package ru.fenrania.jaldenia.ui.screens.onboarding;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import onboarding.OnboardingViewState;

public class OnboardingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OnboardingViewState();
    }
}
