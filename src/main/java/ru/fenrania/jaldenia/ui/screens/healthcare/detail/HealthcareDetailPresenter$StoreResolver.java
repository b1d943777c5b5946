package ru.fenrania.jaldenia.ui.screens.healthcare.detail;

import di.DependencyComponent;
import di.ScopedDependencyComponent;

import kotlin.jvm.functions.Function0;

import app.interactors.HealthcareInteractor;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the HealthcareInteractor for the presenter's lazy value from Koin.
 */
public final class HealthcareDetailPresenter$StoreResolver extends Lambda implements Function0 {
  public final DependencyComponent component;

  @Override
  public final Object invoke() {
    DependencyComponent koinComponent = component;
    // A scoped component resolves from its own scope; any other uses the root scope.
    if (!(koinComponent instanceof ScopedDependencyComponent)) {
      return koinComponent.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HealthcareInteractor.class),
          null, null);
    } else {
      return ((ScopedDependencyComponent) koinComponent).getComponentScope().get(Reflection.getOrCreateKotlinClass(HealthcareInteractor.class), null, null);
    }
  }

  public HealthcareDetailPresenter$StoreResolver(DependencyComponent koinComponent) {
    super(0);
    this.component = koinComponent;
  }
}
