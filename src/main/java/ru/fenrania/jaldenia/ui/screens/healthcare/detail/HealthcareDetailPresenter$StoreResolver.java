/*
 * Resolves the HealthcareInteractor from Koin each time it is invoked, and serves the presenter's
 * Lazy interactor field. A component that has its own Koin scope is served from that scope, and
 * any other component is served from the Koin root scope. Neither lookup passes a qualifier or
 * parameters.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.detail;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.HealthcareInteractor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class HealthcareDetailPresenter$StoreResolver extends Lambda implements Function0 {
  public final KoinComponent component;

  @Override
  public final Object invoke() {
    KoinComponent koinComponent = component;
    if (!(koinComponent instanceof KoinScopeComponent)) {
      return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HealthcareInteractor.class),
          null, null);
    } else {
      return ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(HealthcareInteractor.class), null, null);
    }
  }

  public HealthcareDetailPresenter$StoreResolver(KoinComponent koinComponent) {
    super(0);
    this.component = koinComponent;
  }
}
