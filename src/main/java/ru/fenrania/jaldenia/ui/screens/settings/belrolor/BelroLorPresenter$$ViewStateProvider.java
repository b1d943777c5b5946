/*
 * Tells Moxy which view state the BelroLor presenter uses.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import belrolor.ui.BelroLorViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BelroLorPresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      // A fresh one per call.
      return (MvpViewState)(new BelroLorViewState());
   }
}
