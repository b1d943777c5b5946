/*
 * Runs the evaluation wizard for one visit. On first attach it launches coroutines that load the
 * visit and the questions, each with its own error action. showCurrentStep moves the questionFlow
 * cursor forward or back and renders the resulting state: rating, a question, the comment, or the
 * final send. Answers, answerCount and comment are shared with the fragment, whose listeners write
 * them directly; the presenter reads them to restore steps and to decide between stepping back,
 * warning or exiting.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation;

import app.ext.CoroutinesExtKt;

import app.codec.ListCursor;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.interactors.VisitsInteractor;

import java.util.LinkedHashMap;
import java.util.List;

import ru.fenrania.jaldenia.domain.models.QuestionData;
import ru.fenrania.jaldenia.domain.models.VisitData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import ui.visit.UiVisit;

import kotlin.Lazy;

import zalritix.CancelEvaluationAction;
import zalritix.EvaluationState;
import zalritix.EvaluationView;
import zalritix.ExitEvaluationAction;
import zalritix.LoadQuestionsContinuation;
import zalritix.LoadVisitContinuation;
import zalritix.SendAnswersContinuation;
import zalritix.StepErrorListener;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class ZalriTixPresenter extends BasePresenter<EvaluationView> {

    public static final int INITIAL_INDEX = 0;

    /**
     * Taken from the fragment arguments by the presenter binder.
     */
    public final long visitId;

    /**
     * Passed to showRatingStep as the rating bar value, and counted as given input in the exit and
     * cancel checks.
     */
    public int answerCount;

    /**
     * Once true, backing out leaves without the cancel alert.
     */
    public boolean submitted;

    // lazy repository
    public final Lazy lazyRepository;

    /**
     * Question id to chosen answer id; a missing key means the question is unanswered.
     */
    public final LinkedHashMap<Long, Long> answers = new LinkedHashMap<>();

    public List<QuestionData> questions;

    public VisitData visit;

    public CharSequence comment = "";

    /**
     * Steps through EvaluationState values; while null, showCurrentStep finds no state and takes
     * the exit-or-alert branch.
     */
    public ListCursor questionFlow;

    public ZalriTixPresenter(long j) {
        this.visitId = j;
        // The presenter is the Koin component to resolve from; SYNCHRONIZED means the interactor
        // is resolved once, even with concurrent first calls.
        this.lazyRepository = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryProvider(this));
    }

    // Resolves the lazily injected interactor
    public static final VisitsInteractor getRepository(ZalriTixPresenter presenter) {
        return (VisitsInteractor) presenter.lazyRepository.getValue();
    }

    /** The same, for the Kotlin continuations that read {@code repository}. */
    public final VisitsInteractor getRepository() {
        return getRepository(this);
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Visit and questions load independently; a failed visit load goes to ExitEvaluationAction
        // and a failed question load to CancelEvaluationAction.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createLoadHandler(this, new ExitEvaluationAction(this)), new LoadVisitContinuation(this, null));
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createLoadHandler(this, new CancelEvaluationAction(this)), new LoadQuestionsContinuation(this, null));
    }

    /**
     * z true advances the cursor, false rewinds it. For example, pressing back on the first
     * question rewinds to StartState, which re-renders the rating with the stored answerCount.
     */
    public final void showCurrentStep(boolean z) {
        EvaluationState state = null;

        if (z) {
             ListCursor cursor = this.questionFlow;
             if (cursor != null) {
                 state = (EvaluationState) cursor.next();
             }
        } else {
             ListCursor cursor = this.questionFlow;
             if (cursor != null) {
                 state = (EvaluationState) cursor.previous();
             }
        }

        if (state instanceof EvaluationState.StartState) {
            VisitData v = this.visit;
            // The visit must have been loaded before the start step is shown, otherwise this
            // throws.
            if (v == null) {
                Intrinsics.throwUninitializedPropertyAccessException("visit");
                throw null;
            }

            UiVisit uiVisit = new UiVisit(
                v.getId(),
                v.getDate(),
                v.getCabinet(),
                v.getDoctor(),
                v.getClinic().getTitle(),
                v.getSpecialty(),
                v.getRating(),
                false,
                v.getProtocols(),
                v.getPrescriptions(),
                v.getReferrals(),
                v.getAnalyzes(),
                v.getServices(),
                EmptySet.INSTANCE
            );

            getViewState().showRatingStep(uiVisit, Integer.valueOf(this.answerCount));
            getViewState().toggleNextButton(true);

        } else if (state instanceof EvaluationState.QuestionState) {
            EvaluationState.QuestionState qState = (EvaluationState.QuestionState) state;
            QuestionData q = qState.question;

            // Restores a previous choice when returning to a question; a null answer keeps next
            // disabled until the user picks one.
            Long answer = (Long) this.answers.get(q.getId());
            getViewState().showQuestionStep(q, answer);
            getViewState().toggleNextButton(answer != null);
            getViewState().hideKeyboard();

        } else if (state instanceof EvaluationState.CommentState) {
            getViewState().showCommentStep();
            getViewState().toggleNextButton(true);

        } else if (state instanceof EvaluationState.FinalState) {
            getViewState().hideKeyboard();
            getViewState().toggleNextButton(true);
            // Sends the collected answers; failures go to the step handler with StepErrorListener.
            CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createStepHandler(this, new StepErrorListener(this)), new SendAnswersContinuation(this, null));

        } else {
             // Any other state, including null when questionFlow is unset: going back before
             // submission warns the user, anything else leaves the screen.
             if (!z && !this.submitted) {
                 getViewState().showCancelAlert();
             } else {
                 getRouter().exit();
             }
        }
    }

    public final void onExit() {
        // With no answers and answerCount 0, or after submission, the screen closes; otherwise
        // back moves one step, e.g. one stored answer and not submitted rewinds the cursor.
        if (!(this.answers.isEmpty() && this.answerCount == 0) && !this.submitted) {
            showCurrentStep(false);
        } else {
            getRouter().exit();
        }
    }
}
