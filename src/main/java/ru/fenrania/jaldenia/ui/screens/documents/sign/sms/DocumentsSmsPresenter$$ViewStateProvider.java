/*
 * Gives Moxy the view state for DocumentsSmsPresenter; each getViewState call builds a fresh
 * DocumentsSmsViewState that queues commands for its views.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign.sms;

import app.documents.sms.DocumentsSmsViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class DocumentsSmsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new DocumentsSmsViewState();
  }
}
