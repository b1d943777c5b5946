/*
 * Moxy routes EntryRequestPresenter's view commands through the ResultViewState returned here,
 * which, as its strategies allow, holds them for a dialog view that attaches later.
 */
package ru.fenrania.jaldenia.ui.screens.entry.requestdialog;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import app.result.ResultViewState;

/**
 * Supplies a new ResultViewState for each presenter, so every request dialog gets its own command
 * queue.
 */
public class EntryRequestPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ResultViewState();
    }
}
