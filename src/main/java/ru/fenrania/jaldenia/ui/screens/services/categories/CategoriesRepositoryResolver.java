package ru.fenrania.jaldenia.ui.screens.services.categories;

import fd.Function0;

import app.interactors.ServicesInteractor;

import gd.LambdaBase;
import gd.Reflection;

import te.KoinComponent;
import te.KoinScopeComponent;

// Resolves ServicesInteractor from the component's own scope, or from the root scope otherwise
public final class CategoriesRepositoryResolver extends LambdaBase implements Function0 {
   public final KoinComponent $this_inject;

   @Override
   public final Object invoke() {
      KoinComponent component = this.$this_inject;
      // No qualifier and no parameters, so the default ServicesInteractor binding is used.
      return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().scopeRegistry.rootScope)
              .get(Reflection.getOrCreateKotlinClass(ServicesInteractor.class), null, null);
   }

   public CategoriesRepositoryResolver(KoinComponent $this_inject) {
      super(0);
      this.$this_inject = $this_inject;
   }
}
