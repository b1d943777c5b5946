/*
 * Gives Moxy a fresh VisitDetailViewState for the presenter, the object that carries view commands
 * between presenter and view.
 */
package ru.fenrania.jaldenia.ui.screens.visits.detail;

import visit.detail.VisitDetailViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class VisitDetailPresenter$$ViewStateProvider extends ViewStateProvider {
  public VisitDetailPresenter$$ViewStateProvider() {
    super();
  }

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new VisitDetailViewState();
  }
}
