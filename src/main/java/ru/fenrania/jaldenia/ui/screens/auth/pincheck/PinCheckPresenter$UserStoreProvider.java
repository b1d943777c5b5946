/*
 * Resolves the SystemInteractor from Koin for PinCheckPresenter's userStore. The presenter wraps
 * this function in a synchronized Lazy, so the lookup runs at most once per presenter.
 */
package ru.fenrania.jaldenia.ui.screens.auth.pincheck;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.interactors.SystemInteractor;

import org.koin.core.component.KoinScopeComponent;

public final class PinCheckPresenter$UserStoreProvider extends Lambda implements Function0 {
   public final org.koin.core.component.KoinComponent koinComponent;

   @Override
   public final Object invoke() {
      org.koin.core.component.KoinComponent component = this.koinComponent;
      // A component that has its own Koin scope resolves from that scope. Any other component
      // falls back to the root scope, with no qualifier and no parameters.
      return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
            .get(Reflection.getOrCreateKotlinClass(SystemInteractor.class), null, null);
   }

   public PinCheckPresenter$UserStoreProvider(org.koin.core.component.KoinComponent component) {
      super(0);
      this.koinComponent = component;
   }
}
