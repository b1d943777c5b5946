/*
 * A fresh ImportantViewState comes back from every call; the presenter's commands pass through it
 * to whichever home view is attached.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.important;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.important.view.ImportantViewState;

/**
 * Moxy finds this class by name and takes from it the view state ImportantHomePresenter
 * sends its view commands to.
 */
public class ImportantHomePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ImportantViewState();
    }
}
