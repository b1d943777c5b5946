/*
 * Gives Moxy the view state for NewPasswordPresenter: each getViewState call builds a new
 * ProgressViewState that receives the presenter's view commands.
 */
package ru.fenrania.jaldenia.ui.screens.auth.newpassword;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import newpassword.ProgressViewState;

public class NewPasswordPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return (MvpViewState)(new ProgressViewState());
   }
}
