/*
 * Hosts the visit evaluation wizard as the EvaluationView of a Moxy-injected ZalriTixPresenter.
 * onViewReady wires the toolbar, rating bar, next button, system back and the cancel menu item to
 * the presenter. The presenter then drives the screen through the show* methods, each switching
 * the top BetterViewAnimator to one step's child. Step listeners write straight into the
 * presenter's answers map and comment field, which the presenter reads when stepping and sending.
 * Views are fetched through an id-keyed cache that is emptied when the view is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.search.BaseFragment;

import app.ext.CoroutinesExtKt;

import com.willy.ratingbar.ScaleRatingBar;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;

import moxy.presenter.InjectPresenter;

import promotions.ScreenClickListener;

import ratings.RatingChangeListener;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.QuestionData;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.entry.common.DoctorBarePreview;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.view.EvaluationCommentView;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.view.EvaluationCompleteView;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.view.EvaluationQuestionView;

import app.ui.BackPressHelper;
import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import ui.visit.UiVisit;

import kotlin.Unit;

import zalritix.EvaluationView;
import zalritix.SendIntermediateAnswersCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class ZalriTixFragment extends BaseFragment implements EvaluationView {
    public static final Companion companion = new Companion();

    @InjectPresenter
    public ZalriTixPresenter presenter;
    public final int layoutId = R.layout.fragment_visit_evaluation;
    /**
     * Maps a view id to its found view, so repeated lookups skip findViewById.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewReady() {
        // The toolbar navigation arrow and system back both call onExit, so they step back or
        // leave in the same way.
        class ToolbarBackAction extends Lambda implements Function0 {
            ToolbarBackAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ZalriTixFragment.this.getPresenter().onExit();
                return Unit.INSTANCE;
            }
        }

        ((MainToolbar) findCachedView(R.id.visit_evaluation_toolbar)).setNavigationAction(new ToolbarBackAction());

        ((ScaleRatingBar) findCachedView(R.id.visit_evaluation_rating)).setOnRatingChangeListener(new RatingChangeListener(this));

        ((AppCompatButton) findCachedView(R.id.visit_evaluation_next_button)).setOnClickListener(new ScreenClickListener(this, 5));

        class BackAction extends Lambda implements Function0 {
            BackAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ZalriTixFragment.this.getPresenter().onExit();
                return Unit.INSTANCE;
            }
        }

        // Registers system back handling for this fragment, routing it to the same onExit path as
        // the toolbar arrow.
        BackPressHelper.addBackPressCallback(this, new BackAction());

        class CancelAction extends Lambda implements Function0 {
            CancelAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ZalriTixPresenter presenter = ZalriTixFragment.this.getPresenter();
                // Reads as (no answers and answerCount 0) or submitted: with nothing given, or
                // after submission, the screen closes at once, otherwise the user is asked to
                // confirm.
                if (presenter.answers.isEmpty() && presenter.answerCount == 0 || presenter.submitted) {
                    presenter.getRouter().exit();
                } else {
                    presenter.getViewState().showCancelAlert();
                }
                return Unit.INSTANCE;
            }
        }

        ((MainToolbar) findCachedView(R.id.visit_evaluation_toolbar)).setOnMenuItemClick(R.id.menu_item_evaluation_cancel, new CancelAction());
    }

    /**
     * Returns null before the view exists or when the id is absent, and misses are not cached, so
     * a later call can still find the view.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(i);
        if (view != null) {
            return view;
        }
        // getView is null before onCreateView or after onDestroyView, which is why the cache is
        // only filled while a view is attached.
        View view2 = getView();
        if (view2 != null) {
            view = view2.findViewById(i);
            if (view != null) {
                linkedHashMap.put(i, view);
                return view;
            }
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public static final class Companion {
    }

    /**
     * Fails with an uninitialized-property error if called before Moxy has injected the presenter.
     */
    public final ZalriTixPresenter getPresenter() {
        ZalriTixPresenter zalriTixPresenter = this.presenter;
        if (zalriTixPresenter != null) {
            return zalriTixPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy, so a recreated view is never served stale
        // children from the cache.
        this.viewCache.clear();
    }

    @Override
    public final void clearPendingRequests() {
        // Only empties the view cache; the presenter's state is left as it is.
        this.viewCache.clear();
    }

    @Override
    public final void showRatingStep(UiVisit uiVisit, Integer num) {
        // Shows the rating step with the doctor preview built from the visit, and makes the next
        // button visible.
        Intrinsics.checkNotNullParameter(uiVisit, "uiVisit");
        ((BetterViewAnimator) findCachedView(R.id.visit_evaluation_view_animator)).setVisibleChildId(((ConstraintLayout) findCachedView(R.id.visit_evaluation_info)).getId());
        ((DoctorBarePreview) findCachedView(R.id.visit_evaluation_doctor)).show(uiVisit.doctor, kotlin.collections.CollectionsKt.listOf(uiVisit.speciality), uiVisit.clinic);
        // With a null rating the bar keeps whatever value it already shows.
        if (num != null) {
            int intValue = num.intValue();
            ((ScaleRatingBar) findCachedView(R.id.visit_evaluation_rating)).setRating(intValue);
        }
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.visit_evaluation_next_button);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "visit_evaluation_next_button");
        ViewUtils.setVisible(appCompatButton, true, 8);
    }

    @Override
    public final void showQuestionStep(QuestionData questionData, Long l) {
        // Fails fast on a null question, before any view is switched.
        Intrinsics.checkNotNullParameter(questionData, "question");
        ((BetterViewAnimator) findCachedView(R.id.visit_evaluation_view_animator)).setVisibleChildId(((EvaluationQuestionView) findCachedView(R.id.visit_evaluation_question_step)).getId());

        // Receives two numbers from the question view; the first is stored as the key, the same
        // key showCurrentStep looks up by question id, so a new choice for a question replaces the
        // earlier one.
        class AnswerSelectedListener extends Lambda implements Function2 {
            AnswerSelectedListener() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                long longValue = ((Number) obj).longValue();
                long longValue2 = ((Number) obj2).longValue();
                ZalriTixPresenter presenter = ZalriTixFragment.this.getPresenter();
                presenter.answers.put(Long.valueOf(longValue), Long.valueOf(longValue2));
                // Any selection makes the step complete, so next is enabled, mirroring the
                // presenter's toggle on a non-null stored answer.
                presenter.getViewState().toggleNextButton(true);
                return Unit.INSTANCE;
            }
        }

        ((EvaluationQuestionView) findCachedView(R.id.visit_evaluation_question_step)).bindQuestion(questionData, l, new AnswerSelectedListener());
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.visit_evaluation_next_button);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "visit_evaluation_next_button");
        ViewUtils.setVisible(appCompatButton, true, 8);
    }

    @Override
    public final void showCommentStep() {
        ((BetterViewAnimator) findCachedView(R.id.visit_evaluation_view_animator)).setVisibleChildId(((EvaluationCommentView) findCachedView(R.id.visit_evaluation_comment_step)).getId());
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.visit_evaluation_next_button);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "visit_evaluation_next_button");
        ViewUtils.setVisible(appCompatButton, true, 8);

        // Replaces the presenter's comment on every change, so the last text typed is what stays
        // in the presenter.
        class CommentChangeListener extends Lambda implements Function1 {
            CommentChangeListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                CharSequence charSequence = (CharSequence) obj;
                ZalriTixFragment.this.getPresenter().comment = charSequence;
                return Unit.INSTANCE;
            }
        }

        ((EvaluationCommentView) findCachedView(R.id.visit_evaluation_comment_step)).setOnCommentChangeListener(new CommentChangeListener());
    }

    /**
     * Swaps the next button out and shows the progress child inside the completion view while
     * answers are being sent.
     */
    @Override
    public final void showFinalStepProgress() {
        ((BetterViewAnimator) findCachedView(R.id.visit_evaluation_view_animator)).setVisibleChildId(((EvaluationCompleteView) findCachedView(R.id.visit_evaluation_complete_step)).getId());
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.visit_evaluation_next_button);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "visit_evaluation_next_button");
        ViewUtils.setVisible(appCompatButton, false, 8);
        EvaluationCompleteView view = (EvaluationCompleteView) findCachedView(R.id.visit_evaluation_complete_step);
        ((BetterViewAnimator) view.findCachedViewById(R.id.visit_evaluation_complete_animator)).setVisibleChildId(((ProgressOverlay) view.findCachedViewById(R.id.visit_evaluation_complete_progress)).getId());
    }

    /**
     * Switches the completion view to its content child and brings the next button back.
     */
    @Override
    public final void showFinalStepComplete() {
        ((BetterViewAnimator) findCachedView(R.id.visit_evaluation_view_animator)).setVisibleChildId(((EvaluationCompleteView) findCachedView(R.id.visit_evaluation_complete_step)).getId());
        EvaluationCompleteView view = (EvaluationCompleteView) findCachedView(R.id.visit_evaluation_complete_step);
        ((BetterViewAnimator) view.findCachedViewById(R.id.visit_evaluation_complete_animator)).setVisibleChildId(((LinearLayout) view.findCachedViewById(R.id.visit_evaluation_complete_content)).getId());
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.visit_evaluation_next_button);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "visit_evaluation_next_button");
        ViewUtils.setVisible(appCompatButton, true, 8);
    }

    /**
     * Shows the error child of the completion view with the given retry callback; the next
     * button's visibility is not changed here.
     */
    @Override
    public final void showFinalStepError(ErrorInfo errorInfo, Function0<Unit> retryCallback) {
        Intrinsics.checkNotNullParameter(errorInfo, "info");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
        ((BetterViewAnimator) findCachedView(R.id.visit_evaluation_view_animator)).setVisibleChildId(((EvaluationCompleteView) findCachedView(R.id.visit_evaluation_complete_step)).getId());
        EvaluationCompleteView view = (EvaluationCompleteView) findCachedView(R.id.visit_evaluation_complete_step);
        ((BetterViewAnimator) view.findCachedViewById(R.id.visit_evaluation_complete_animator)).setVisibleChildId(((ErrorFullScreenView) view.findCachedViewById(R.id.visit_evaluation_complete_error)).getId());
        ((ErrorFullScreenView) view.findCachedViewById(R.id.visit_evaluation_complete_error)).showErrorInfo(errorInfo, retryCallback);
    }

    /**
     * Changes only whether the button is enabled, not whether it is visible.
     */
    @Override
    public final void toggleNextButton(boolean z) {
        ((AppCompatButton) findCachedView(R.id.visit_evaluation_next_button)).setEnabled(z);
    }

    @Override
    public final void hideKeyboard() {
        // The comment view serves as the anchor for hiding the keyboard, which the presenter asks
        // for when leaving text entry.
        EvaluationCommentView view = (EvaluationCommentView) findCachedView(R.id.visit_evaluation_comment_step);
        Intrinsics.checkNotNullExpressionValue(view, "visit_evaluation_comment_step");
        ViewUtils.hideKeyboard(view);
    }

    @Override
    public final void showCancelAlert() {
        // With no host activity the alert is not shown and nothing else happens.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            class CancelConfirmAction extends Lambda implements Function0 {
                CancelConfirmAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ZalriTixPresenter presenter = ZalriTixFragment.this.getPresenter();
                    // Only the already given answers or rating are sent
                    if (!presenter.answers.isEmpty() || presenter.answerCount != 0) {
                        CoroutinesExtKt.launchUI(presenter, new SendIntermediateAnswersCoroutine(presenter, null));
                    }
                    return Unit.INSTANCE;
                }
            }

            // Shows a confirmation dialog with the cancel title and text; only its confirm action
            // sends what was answered so far.
            ContextExtensionsKt.showAlertDialog(activity, R.string.visit_evaluation_cancel, null, null, getString(R.string.visit_evaluation_cancel_text), 0, new CancelConfirmAction(), null, null, false, 470);
        }
    }
}
