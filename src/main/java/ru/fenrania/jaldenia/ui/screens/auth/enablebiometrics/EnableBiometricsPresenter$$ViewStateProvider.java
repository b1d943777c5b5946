/*
 * Gives Moxy the view state for EnableBiometricsPresenter: each getViewState call creates a new
 * BiometricsViewState, through which the presenter reaches its view.
 */
package ru.fenrania.jaldenia.ui.screens.auth.enablebiometrics;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import biometric.auth.BiometricsViewState;

public class EnableBiometricsPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return (MvpViewState)(new BiometricsViewState());
   }
}
