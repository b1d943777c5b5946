package ru.fenrania.jaldenia.ui.screens.services;

import fd.Function0;

import app.interactors.ServicesInteractor;

import gd.LambdaBase;
import gd.Reflection;

import te.KoinComponent;
import te.KoinScopeComponent;

// Resolves ServicesInteractor from the component's own scope, or from the root scope otherwise
public final class ServiceGroupsRepositoryResolver extends LambdaBase implements Function0 {
   public final KoinComponent $this_inject;

   @Override
   public final Object invoke() {
      KoinComponent component = this.$this_inject;
      // The instanceof check picks the scope; both branches ask for the same type with no
      // qualifier or parameters.
      return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().scopeRegistry.rootScope)
              .get(Reflection.getOrCreateKotlinClass(ServicesInteractor.class), null, null);
   }

   public ServiceGroupsRepositoryResolver(KoinComponent $this_inject) {
      super(0);
      this.$this_inject = $this_inject;
   }
}
