package ru.fenrania.jaldenia.ui.screens.auth.phone;

import fd.a_2;

import gd.m_2;
import gd.t_2;

import app.interactors.AuthInteractor;

import te.b_2;

/**
 * Lazy factory that fetches AuthInteractor from Koin for the owning component.
 */
public final class PhonePresenter$AuthStorageProvider extends m_2 implements a_2 {
   public final te.a_2 koinComponent;

   @Override
   public final Object invoke() {
      te.a_2 component = this.koinComponent;
      // Uses the component's own scope when it has one, otherwise the root scope of the global
      // Koin instance; no qualifier or parameters.
      return (component instanceof b_2 ? ((b_2) component).h0() : component.getKoin().a.d)
            .a(t_2.a(AuthInteractor.class), null, null);
   }

   public PhonePresenter$AuthStorageProvider(te.a_2 component) {
      super(0);
      this.koinComponent = component;
   }
}
