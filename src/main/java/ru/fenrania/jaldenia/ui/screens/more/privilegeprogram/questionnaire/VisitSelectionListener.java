/*
 * Handles a tap on a visit item: stores it as the presenter's selectedVisit, enables Next, and
 * moves the selection flag from the previously selected visit to the tapped one, refreshing both
 * through updateVisit.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.questionnaire.QuestionnaireVisitData;

public final class VisitSelectionListener extends Lambda implements Function2 {
   public final QuestionnaireFragment $fragment;

   public VisitSelectionListener(QuestionnaireFragment fragment) {
      super(2);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      QuestionnaireVisitData item = (QuestionnaireVisitData)o;
      ((Number)o1).intValue();
      Intrinsics.checkNotNullParameter(item, "item");
      QuestionnairePresenter presenter = this.$fragment.requirePresenter();
      presenter.selectedVisit = item;
      presenter.getViewState().setNextButtonEnabled(true);
      ArrayList list = presenter.visitItems;
      // With no visit list yet, only selectedVisit and the Next button change.
      if (list != null) {
         Iterator iterator = list.iterator();
         Object element;
         // finds the visit that is currently marked as selected
         do {
            if (!iterator.hasNext()) {
               element = null;
               break;
            }
            element = iterator.next();
         } while (!((QuestionnaireVisitData)element).isSelected);

         QuestionnaireVisitData prevSelectedVisit = (QuestionnaireVisitData)element;
         // Only the first visit flagged as selected is cleared. Tapping the visit that is already
         // selected finds that same item, clears it, then sets it again, so it stays selected and
         // is refreshed twice.
         if (prevSelectedVisit != null) {
            prevSelectedVisit.isSelected = false;
            presenter.getViewState().updateVisit(prevSelectedVisit);
         }

         item.isSelected = true;
         presenter.getViewState().updateVisit(item);
      }

      return Unit.INSTANCE;
   }
}
