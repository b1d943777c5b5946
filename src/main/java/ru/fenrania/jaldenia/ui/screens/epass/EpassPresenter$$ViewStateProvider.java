/*
 * Gives Moxy a new EpassViewState per call, through which EpassPresenter's view commands pass to
 * the attached view.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import app.epass.async.EpassViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EpassPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EpassViewState();
    }
}
