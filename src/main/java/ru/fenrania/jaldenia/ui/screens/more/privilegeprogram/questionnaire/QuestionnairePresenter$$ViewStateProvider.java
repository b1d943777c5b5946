/*
 * Supplies Moxy with a new QuestionnaireViewState, which the presenter's getViewState returns and
 * which relays commands to QuestionnaireView.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.questionnaire.QuestionnaireViewState;

public class QuestionnairePresenter$$ViewStateProvider extends ViewStateProvider {
   @Override
   public MvpViewState<? extends MvpView> getViewState() {
      return new QuestionnaireViewState();
   }
}
