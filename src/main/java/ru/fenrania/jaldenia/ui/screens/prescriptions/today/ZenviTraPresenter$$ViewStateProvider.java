/*
 * Tells Moxy which view state the today screen's ZenviTraPresenter writes its commands into.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.today;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import zenvitra.ZenviTraViewState;

/**
 * Supplies the presenter's view state (written like the tree's other providers; the tree has none
 * for this presenter).
 */
public class ZenviTraPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new instance per call, never shared between presenters.
        return new ZenviTraViewState();
    }
}
