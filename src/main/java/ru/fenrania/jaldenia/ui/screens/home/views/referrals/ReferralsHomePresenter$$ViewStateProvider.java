/*
 * Returns a new ReferralsHomeViewState on each call, so this presenter's recorded commands stay
 * apart from any other presenter's.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.referrals;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.referrals.home.ReferralsHomeViewState;

/**
 * Moxy finds this class by name and takes from it the view state ReferralsHomePresenter
 * sends its view commands to.
 */
public class ReferralsHomePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReferralsHomeViewState();
    }
}
