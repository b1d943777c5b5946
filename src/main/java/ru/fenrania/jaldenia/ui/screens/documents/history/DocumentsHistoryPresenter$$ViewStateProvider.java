/*
 * getViewState builds a new DocumentsViewState per call, so each history presenter keeps its own
 * record of commands instead of sharing one.
 */
package ru.fenrania.jaldenia.ui.screens.documents.history;

import app.ui.documents.DocumentsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that Moxy uses to replay commands to the documents history view.
 */
public class DocumentsHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override // moxy.ViewStateProvider
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentsViewState();
    }
}
