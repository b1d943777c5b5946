/*
 * Tells Moxy which view state the settings presenter uses.
 */
package ru.fenrania.jaldenia.ui.screens.settings;

import app.settings.coroutines.ProfileViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state that records and replays commands sent to ProfileView.
 */
public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      // The raw cast returns the ProfileViewState as the method's wildcard type; there is a new
      // one per call.
      return (MvpViewState)(new ProfileViewState());
   }
}
