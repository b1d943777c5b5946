/*
 * Gives Moxy the view state for MyDocumentsPresenter, creating a new UpdateStateViewState on each
 * call to match the UpdateStateView the presenter drives.
 */
package ru.fenrania.jaldenia.ui.screens.more.mydocuments;

import app.viewstate.UpdateStateViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MyDocumentsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UpdateStateViewState();
    }
}
