/*
 * Gives Moxy a fresh MainViewState for MorePresenter, through which the presenter's calls reach
 * MoreFragment.
 */
package ru.fenrania.jaldenia.ui.screens.more;

import app.mainscreen.MainViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MorePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MainViewState();
  }
}
