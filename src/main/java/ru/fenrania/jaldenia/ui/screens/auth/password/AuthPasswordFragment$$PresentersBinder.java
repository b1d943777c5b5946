/*
 * Moxy presenter binder for AuthPasswordFragment. It declares one field, tagged "presenter".
 * providePresenter builds an AuthPasswordPresenter from the fragment's "cardNumber" argument, and
 * bind stores the resulting presenter in the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.auth.password;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import kotlin.jvm.internal.Intrinsics;

public class AuthPasswordFragment$$PresentersBinder extends PresenterBinder<AuthPasswordFragment> {
   @Override
   public List<PresenterField<? super AuthPasswordFragment>> getPresenterFields() {
      ArrayList list = new ArrayList(1);
      list.add(new PresenterFieldBinding());
      return (List)list;
   }

   public final class PresenterFieldBinding extends PresenterField {
      public PresenterFieldBinding() {
         super("presenter", null, AuthPasswordPresenter.class);
      }

      @Override
      public final void bind(Object target, MvpPresenter presenter) {
         ((AuthPasswordFragment)target).presenter = (AuthPasswordPresenter)presenter;
      }

      @Override
      public final MvpPresenter providePresenter(Object delegateTarget) {
         // requireArguments throws IllegalStateException when the fragment was created without an
         // arguments bundle.
         Bundle arguments = ((AuthPasswordFragment)delegateTarget).requireArguments();
         String cardNumber = arguments.getString("cardNumber");
         // A missing "cardNumber" string fails here with a NullPointerException instead of
         // reaching the presenter.
         Intrinsics.checkNotNull(cardNumber);
         return (MvpPresenter)(new AuthPasswordPresenter(cardNumber));
      }
   }
}
