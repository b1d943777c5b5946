/*
 * Gives Moxy a fresh SupportMessageViewState for SupportMessagePresenter, which keeps view
 * commands and replays them to reattached views.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.message;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.support.SupportMessageViewState;

public class SupportMessagePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SupportMessageViewState();
    }
}
