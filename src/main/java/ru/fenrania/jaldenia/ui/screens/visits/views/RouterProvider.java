package ru.fenrania.jaldenia.ui.screens.visits.views;

import app.navigation.Router;

import functions.Function0;

import runtime.LambdaBase;
import runtime.Reflection;

import components.KoinComponent;
import components.KoinScopeComponent;

public final class RouterProvider extends LambdaBase implements Function0 {
   public final KoinComponent component;

   @Override
   public final Object invoke() {
      KoinComponent source = this.component;
      // Resolve the router from the component's own scope if it has one, otherwise from the root scope
      return (source instanceof KoinScopeComponent ? ((KoinScopeComponent) source).getScope() : source.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
   }

   public RouterProvider(KoinComponent component) {
      super(0);
      this.component = component;
   }
}
