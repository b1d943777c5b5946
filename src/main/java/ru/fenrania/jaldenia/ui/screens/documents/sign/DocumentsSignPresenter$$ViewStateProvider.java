/*
 * Gives Moxy a new DocumentsSignViewState on every call; the presenter's getViewState results,
 * cast to DocumentsSignView, are built from it.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import documents.sign.DocumentsSignViewState;

public class DocumentsSignPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        DocumentsSignViewState documentsSignViewState = new DocumentsSignViewState();
        return documentsSignViewState;
    }
}
