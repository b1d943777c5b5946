/*
 * Supplies Moxy with the view state for ReviewDialogPresenter, a new RateAppViewState on each
 * call.
 */
package ru.fenrania.jaldenia.ui.common.views.dialog.review;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.rating.RateAppViewState;

public class ReviewDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RateAppViewState();
    }
}
