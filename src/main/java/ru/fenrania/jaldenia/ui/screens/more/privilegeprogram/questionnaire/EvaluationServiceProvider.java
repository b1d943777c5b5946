/*
 * Resolves the PrivilegesInteractor from Koin when invoked; QuestionnairePresenter wraps it in a
 * lazy delegate, so the lookup runs on first use, not when the presenter is built.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire;

import kotlin.jvm.functions.Function0;

import app.interactors.PrivilegesInteractor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class EvaluationServiceProvider extends Lambda implements Function0 {
   public final KoinComponent $this_inject;

   public EvaluationServiceProvider(KoinComponent receiver) {
      super(0);
      this.$this_inject = receiver;
   }

   @Override
   public final Object invoke() {
      KoinComponent receiver = this.$this_inject;
      // A scope-aware component resolves from its own scope, so scoped definitions win; any other
      // component falls back to the global root scope.
      if (receiver instanceof KoinScopeComponent) {
         return ((KoinScopeComponent)receiver).getScope().get(Reflection.getOrCreateKotlinClass(PrivilegesInteractor.class), null, null);
      } else {
         return receiver.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PrivilegesInteractor.class), null, null);
      }
   }
}
