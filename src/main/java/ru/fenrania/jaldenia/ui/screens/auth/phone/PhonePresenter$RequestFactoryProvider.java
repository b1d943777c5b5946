/*
 * Factory with no state that builds a new PhoneValidator on each invoke. PhonePresenter passes the
 * shared instance to its own Lazy, so each presenter makes at most one validator.
 */
package ru.fenrania.jaldenia.ui.screens.auth.phone;

import di.PhoneValidator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PhonePresenter$RequestFactoryProvider extends Lambda implements Function0 {
   public static final PhonePresenter$RequestFactoryProvider instance = new PhonePresenter$RequestFactoryProvider();

   public PhonePresenter$RequestFactoryProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new PhoneValidator();
   }
}
