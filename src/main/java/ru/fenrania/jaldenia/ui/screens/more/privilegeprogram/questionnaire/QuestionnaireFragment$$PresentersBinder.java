/*
 * Lets Moxy create and inject the fragment's presenter. getPresenterFields reports one field
 * binding; Moxy calls providePresenter to build the presenter from the fragment arguments, then
 * bind stores it into the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import kotlin.collections.ArraysKt;

public class QuestionnaireFragment$$PresentersBinder extends PresenterBinder<QuestionnaireFragment> {
   @Override
   public List<PresenterField<? super QuestionnaireFragment>> getPresenterFields() {
      ArrayList list = new ArrayList(1);
      list.add(new QuestionnaireFragment$$PresentersBinder.PresenterFieldBinding());
      return list;
   }

   public final class PresenterFieldBinding extends PresenterField {
      public PresenterFieldBinding() {
         super("presenter", (String)null, QuestionnairePresenter.class);
      }

      @Override
      public final void bind(Object target, MvpPresenter presenter) {
         ((QuestionnaireFragment)target).presenter = (QuestionnairePresenter)presenter;
      }

      @Override
      public final MvpPresenter providePresenter(Object viewInstance) {
         // requireArguments throws when the fragment has no arguments; a bundle without the long
         // array gives null, which is rejected below.
         long[] ids = ((QuestionnaireFragment)viewInstance).requireArguments().getLongArray("questionnaire_ids");
         if (ids == null) {
            throw new IllegalArgumentException("Questionnaire ids is required");
         }
         return new QuestionnairePresenter(ArraysKt.toList(ids));
      }
   }
}
