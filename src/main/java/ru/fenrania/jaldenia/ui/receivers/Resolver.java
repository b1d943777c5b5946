/*
 * Function object that, when invoked, fetches a BootService from Koin for the component it was
 * built with.
 */
package ru.fenrania.jaldenia.ui.receivers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import boot.BootService;

public final class Resolver extends Lambda implements Function0 {
  public final KoinComponent koinComponent;

  @Override
  public Object invoke() {
    // Resolve from the component's own scope if it has one, otherwise from the root scope
    return (koinComponent instanceof KoinScopeComponent
            ? ((KoinScopeComponent) koinComponent).getScope()
            : koinComponent.getKoin().getScopeRegistry().getRootScope())
        .get(Reflection.getOrCreateKotlinClass(BootService.class), null, null);
  }

  public Resolver(KoinComponent koinComponent) {
    // super(0) declares the lambda's arity: invoke takes no arguments, as Function0 requires.
    super(0);
      this.koinComponent = koinComponent;
  }
}
