/*
 * Resolves the AuthInteractor from Koin for PhonePresenter. The presenter wraps this function in a
 * synchronized Lazy, so the lookup runs at most once per presenter.
 */
package ru.fenrania.jaldenia.ui.screens.auth.phone;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.interactors.AuthInteractor;

import org.koin.core.component.KoinScopeComponent;

public final class PhonePresenter$AuthStorageProvider extends Lambda implements Function0 {
   public final org.koin.core.component.KoinComponent koinComponent;

   @Override
   public final Object invoke() {
      org.koin.core.component.KoinComponent component = this.koinComponent;
      // A component that has its own Koin scope resolves from that scope. Any other component
      // falls back to the root scope, with no qualifier and no parameters.
      return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, null);
   }

   public PhonePresenter$AuthStorageProvider(org.koin.core.component.KoinComponent component) {
      super(0);
      this.koinComponent = component;
   }
}
