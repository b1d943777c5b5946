/*
 * Drives the questionnaire through a ListCursor of EvaluationState steps and tells
 * QuestionnaireView what to show for each. onFirstViewAttach starts LoadDataCoroutine;
 * applyEvaluation then moves the cursor forward or back, updates progress and group title, and
 * shows visits, a question or the comment step, or sends the answers at FinalState. The fragment
 * and VisitSelectionListener write answers, comment and selectedVisit directly into this
 * presenter.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Lazy;

import app.ext.CoroutinesExtKt;

import app.codec.ListCursor;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.QuestionData;
import ru.fenrania.jaldenia.domain.models.VisitData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import zalritix.EvaluationState;

import app.questionnaire.LoadDataCoroutine;
import app.questionnaire.AnswerSelectedHandler;
import app.questionnaire.QuestionnaireView;
import app.questionnaire.QuestionnaireVisitData;
import app.questionnaire.SendAnswersCoroutine;
import app.questionnaire.AnswerSubmitHandler;

import app.mapper.DataMapper;

@InjectViewState
public final class QuestionnairePresenter extends BasePresenter<QuestionnaireView> {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Koin lookups for QuestionnaireHolder and PrivilegesInteractor, resolved on first access.
    */
   public final Lazy programService$delegate;
   public final Lazy evaluationService$delegate;
   public final List<Long> questionnaireIds;
   /**
    * Question id to chosen answer id; an empty map makes back leave the screen, and a stored entry
    * enables Next when its question is shown again.
    */
   public final LinkedHashMap<Long, Long> answers;
   /**
    * Indexed by step number for the toolbar subtitle; it starts empty, so any step number must be
    * covered once it is set, or get throws.
    */
   public List<String> titles;
   /**
    * Must be assigned before applyEvaluation runs; while null, applyEvaluation throws
    * UninitializedPropertyAccessException.
    */
   public ListCursor evaluationHelper;
   public ArrayList<QuestionnaireVisitData> visitItems;
   public QuestionnaireVisitData selectedVisit;
   public String comment;

   public final void applyEvaluation(boolean forward) {
      EvaluationState stepData;
      if (forward) {
         // Progress moves before the cursor, whatever step comes back.
         this.getViewState().showNextStepProgress();
         ListCursor cursor = this.evaluationHelper;
         if (cursor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("evaluationHelper");
            throw null;
         }

         stepData = (EvaluationState)cursor.next();
      } else {
         this.getViewState().showPreviousStepProgress();
         ListCursor cursor = this.evaluationHelper;
         if (cursor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("evaluationHelper");
            throw null;
         }

         stepData = (EvaluationState)cursor.previous();
      }

      // A null step matches none of the branches below and ends in goBack, so moving past either
      // end of the cursor leaves the screen.
      if (stepData != null) {
         int stepNumber = stepData.stepNumber;
         this.getViewState().setGroupInfo(stepNumber, this.titles.get(stepNumber));
      }

      boolean enabled = false;
      QuestionnaireView viewState;
      if (stepData instanceof EvaluationState.VisitsState) {
         Iterable visits = ((EvaluationState.VisitsState)stepData).visits;
         // Visit items are rebuilt from the domain visits each time this step is entered; Next
         // stays off until a visit is tapped.
         ArrayList<QuestionnaireVisitData> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visits, 10));
         for (VisitData data : (Iterable<VisitData>)visits) {
            Intrinsics.checkNotNullParameter(data, "<this>");
            items.add(new QuestionnaireVisitData(data.getId(), data.getDate(), data.getDoctor(), data.getSpecialty(), data.getClinic()));
         }

         this.visitItems = items;
         QuestionnaireView view = this.getViewState();
         ArrayList<QuestionnaireVisitData> currentItems = this.visitItems;
         Intrinsics.checkNotNull(currentItems);
         view.showVisits(currentItems);
         viewState = this.getViewState();
      } else if (stepData instanceof EvaluationState.QuestionState) {
         QuestionData question = ((EvaluationState.QuestionState)stepData).question;
         Long selectedAnswerId = (Long)this.answers.get(question.getId());
         this.getViewState().showQuestion(question, selectedAnswerId);
         viewState = this.getViewState();
         // Next is enabled only when this question already has a stored answer, such as after
         // stepping back to it.
         if (selectedAnswerId != null) {
            enabled = true;
         }
      } else if (stepData instanceof EvaluationState.CommentState) {
         this.getViewState().showLoading();
         // The comment step never blocks Next and returns early, skipping the shared
         // setNextButtonEnabled at the end.
         this.getViewState().setNextButtonEnabled(true);
         return;
      } else if (stepData instanceof EvaluationState.FinalState) {
         // Next is disabled while the submit coroutine runs, so it cannot be tapped again
         // meanwhile.
         this.getViewState().setNextButtonEnabled(false);
         CoroutinesExtKt.launch(this, ErrorHandling.createErrorHandler(this, new AnswerSubmitHandler(this)), new SendAnswersCoroutine(this, null));
         return;
      } else {
         this.getRouter().goBack();
         return;
      }

      viewState.setNextButtonEnabled(enabled);
   }

   public QuestionnairePresenter(List<Long> questionnaireIds) {
      super();
      this.questionnaireIds = questionnaireIds;
      this.programService$delegate = DataMapper.lazyMode(new ProgramServiceProvider(this));
      this.evaluationService$delegate = DataMapper.lazyMode(new EvaluationServiceProvider(this));
      this.answers = new LinkedHashMap<>();
      this.comment = "";
      this.titles = (List)EmptyList.INSTANCE;
   }

   @Override
   public final void onFirstViewAttach() {
      super.onFirstViewAttach();
      // Loading starts once, on the first view attach, not again when the view is recreated.
      CoroutinesExtKt.launch(this, ErrorHandling.createErrorHandler(this, new AnswerSelectedHandler(this)), new LoadDataCoroutine(this, null));
   }

   public final void onBackPressed() {
      this.getViewState().hideKeyboard();
      if (this.answers.isEmpty()) {
         this.getRouter().goBack();
      } else {
         this.applyEvaluation(false);
      }
   }
}
