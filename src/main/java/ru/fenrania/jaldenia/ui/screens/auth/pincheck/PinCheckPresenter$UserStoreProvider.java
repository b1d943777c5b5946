package ru.fenrania.jaldenia.ui.screens.auth.pincheck;

import fd.a_2;

import gd.m_2;
import gd.t_2;

import interactors.SystemInteractor;

import te.b_2;

/**
 * Lazy Koin lookup of SystemInteractor for the userStore field.
 */
public final class PinCheckPresenter$UserStoreProvider extends m_2 implements a_2 {
   public final te.a_2 koinComponent;

   @Override
   public final Object invoke() {
      te.a_2 component = this.koinComponent;
      // Same scope rule as the PIN provider: the component's scope if any, else the global root
      // scope.
      return (component instanceof b_2 ? ((b_2) component).h0() : component.getKoin().a.d)
            .a(t_2.a(SystemInteractor.class), null, null);
   }

   public PinCheckPresenter$UserStoreProvider(te.a_2 component) {
      super(0);
      this.koinComponent = component;
   }
}
