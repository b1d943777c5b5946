package ru.fenrania.jaldenia.ui.screens.auth.phone;

import di.PhoneValidator;

import fd.a_2;

import gd.m_2;

/**
 * Stateless singleton factory; each invoke() returns a new PhoneValidator for the lazy
 * phoneValidator field.
 */
public final class PhonePresenter$RequestFactoryProvider extends m_2 implements a_2 {
   public static final PhonePresenter$RequestFactoryProvider instance = new PhonePresenter$RequestFactoryProvider();

   public PhonePresenter$RequestFactoryProvider() {
      // Arity 0: the function takes no arguments.
      super(0);
   }

   @Override
   public final Object invoke() {
      return new PhoneValidator();
   }
}
