/*
 * Koin lookup used as the initialiser of a Kotlin Lazy. Invoking it fetches the ServicesInteractor
 * for the component passed to the constructor, so resolution waits until the interactor is first
 * read.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import kotlin.jvm.functions.Function0;

import app.interactors.ServicesInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

// Resolves ServicesInteractor from the component's own scope, or from the root scope otherwise
public final class ServiceGroupsRepositoryResolver extends Lambda implements Function0 {
   public final KoinComponent $this_inject;

   @Override
   public final Object invoke() {
      KoinComponent component = this.$this_inject;
      // A null qualifier and null parameters select the default definition; Koin throws rather
      // than returning null when none is registered.
      return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
              .get(Reflection.getOrCreateKotlinClass(ServicesInteractor.class), null, null);
   }

   public ServiceGroupsRepositoryResolver(KoinComponent $this_inject) {
      super(0);
      this.$this_inject = $this_inject;
   }
}
