package ru.fenrania.jaldenia.ui.screens.visits.views;

import app.navigation.Router;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class RouterProvider extends Lambda implements Function0 {
   public final KoinComponent component;

   @Override
   public final Object invoke() {
      KoinComponent source = this.component;
      // Resolve the router from the component's own scope if it has one, otherwise from the root scope
      return (source instanceof KoinScopeComponent ? ((KoinScopeComponent) source).getScope() : source.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
   }

   public RouterProvider(KoinComponent component) {
      super(0);
      this.component = component;
   }
}
