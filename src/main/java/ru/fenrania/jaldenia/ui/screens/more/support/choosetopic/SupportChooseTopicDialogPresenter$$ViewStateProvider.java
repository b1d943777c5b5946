/*
 * Gives Moxy a fresh SupportChooseTopicViewState to sit between the choose-topic presenter and its
 * views, so view commands are kept and replayed to reattached views.
 */
package ru.fenrania.jaldenia.ui.screens.more.support.choosetopic;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import zalrelia.SupportChooseTopicViewState;

public class SupportChooseTopicDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SupportChooseTopicViewState();
    }
}
