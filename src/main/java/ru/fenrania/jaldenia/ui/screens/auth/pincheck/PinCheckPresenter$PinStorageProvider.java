package ru.fenrania.jaldenia.ui.screens.auth.pincheck;

import fd.a_2;

import gd.m_2;
import gd.t_2;

import app.interactors.AuthInteractor;

import te.b_2;

/**
 * Lazy Koin lookup of AuthInteractor for pinStorage, through the component's scope when it has
 * one.
 */
public final class PinCheckPresenter$PinStorageProvider extends m_2 implements a_2 {
   public final te.a_2 koinComponent;

   @Override
   public final Object invoke() {
      te.a_2 component = this.koinComponent;
      // Unqualified lookup without parameters; the first branch applies when the component has its
      // own scope.
      return (component instanceof b_2 ? ((b_2) component).h0() : component.getKoin().a.d)
            .a(t_2.a(AuthInteractor.class), null, null);
   }

   public PinCheckPresenter$PinStorageProvider(te.a_2 component) {
      super(0);
      this.koinComponent = component;
   }
}
