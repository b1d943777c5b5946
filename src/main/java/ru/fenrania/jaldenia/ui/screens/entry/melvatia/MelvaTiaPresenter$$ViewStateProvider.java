/*
 * Supplies Moxy with a new MelvaTiaViewState each time a view state is requested for
 * MelvaTiaPresenter.
 */
package ru.fenrania.jaldenia.ui.screens.entry.melvatia;

import melvatia.MelvaTiaViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MelvaTiaPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MelvaTiaViewState();
  }
}
