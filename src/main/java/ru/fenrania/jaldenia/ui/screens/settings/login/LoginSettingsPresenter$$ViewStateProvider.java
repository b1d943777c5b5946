/*
 * Gives Moxy a fresh LoginSettingsViewState for LoginSettingsPresenter, so view commands go
 * through that view state.
 */
package ru.fenrania.jaldenia.ui.screens.settings.login;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import loginsettings.LoginSettingsViewState;

public class LoginSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LoginSettingsViewState();
  }
}
