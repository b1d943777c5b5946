/*
 * Moxy takes the view state from here when it creates the presenter; it sits between presenter and
 * card view and can hold commands for a view that attaches later.
 */
package ru.fenrania.jaldenia.ui.screens.documents.card;

import app.documents2.DocumentViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Moxy's view state provider of the document card (the tree has none; written like its other
 * providers): each presenter gets its own DocumentViewState.
 */
public class DocumentCardPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DocumentViewState();
    }
}
