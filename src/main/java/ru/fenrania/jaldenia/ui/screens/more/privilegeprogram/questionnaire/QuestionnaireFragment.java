/*
 * Shows the multi-step questionnaire screen and passes user input to QuestionnairePresenter. The
 * presenter drives it through QuestionnaireView calls that switch the content animator between the
 * visit list, a question, the comment field, a fullscreen progress bar and an error view, and that
 * advance or rewind a segmented progress bar. Views come from findViewCached and stay in viewCache
 * until the hierarchy is destroyed. Input callbacks write straight into presenter fields and
 * enable Next, so they rely on Moxy having bound the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.ItemAdapter;

import app.search.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.DevHostClickListener;

import com.google.gson.internal.d_2;

import androidx.core.content.ContextCompat;

import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import app.ui.extensions.AppExtensions;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;

import app.ui.BackPressHelper;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import moxy.presenter.InjectPresenter;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.QuestionData;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.questionnaire.view.QuestionnaireProgress;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.view.EvaluationCommentView;
import ru.fenrania.jaldenia.ui.screens.visits.evaluation.view.EvaluationQuestionView;

import segments.ProgressSegment;

import app.questionnaire.QuestionnaireView;
import app.questionnaire.QuestionnaireVisitData;

import app.mapper.DataMapper;

public final class QuestionnaireFragment extends BaseFragment implements QuestionnaireView {
   public static final Companion companion = new Companion();
   @InjectPresenter
   public QuestionnairePresenter presenter;
   public final int layoutRes;
   /**
    * Maps a view id to the View found under the root; emptied in onDestroyView and clearViewCache
    * so views of a destroyed hierarchy are not handed out.
    */
   public LinkedHashMap viewCache;
   /**
    * Adapter for the visit list; items get holders from VisitHolderFactory and route taps to
    * VisitSelectionListener.
    */
   public final SynchronizedLazy visitsAdapter;

   @Override
   public final int getLayoutId() {
      return this.layoutRes;
   }

   public QuestionnaireFragment() {
      super();
      this.viewCache = new LinkedHashMap();
      this.visitsAdapter = (SynchronizedLazy) DataMapper.lazyInit(() -> {
         return new ItemAdapter<>(R.layout.item_questionnaire_visits, VisitHolderFactory.INSTANCE, new VisitSelectionListener(this));
      });
      this.layoutRes = R.layout.fragment_questionnaire;
   }

   @Override
   public final void showVisits(List<QuestionnaireVisitData> visits) {
      Intrinsics.checkNotNullParameter(visits, "visits");
      ((BetterViewAnimator)this.findViewCached(R.id.questionnaire_content_animator)).setVisibleChildId(((RecyclerView)this.findViewCached(R.id.questionnaire_visits_step)).getId());
      this.getVisitsAdapter().setItems(visits);
   }

   @Override
   public final void updateVisit(QuestionnaireVisitData visit) {
      Intrinsics.checkNotNullParameter(visit, "visit");
      // VisitSelectionListener calls this for both the previously and the newly selected visit
      // after changing their isSelected flag.
      this.getVisitsAdapter().removeItem(visit);
   }

   @Override
   public final void showQuestion(QuestionData question, Long selectedAnswerId) {
      Intrinsics.checkNotNullParameter(question, "question");
      ((BetterViewAnimator)this.findViewCached(R.id.questionnaire_content_animator)).setVisibleChildId(((EvaluationQuestionView)this.findViewCached(R.id.questionnaire_question_step)).getId());
      ((EvaluationQuestionView)this.findViewCached(R.id.questionnaire_question_step)).bindQuestion(question, selectedAnswerId, (x, y) -> {
         long questionId = ((Number)x).longValue();
         long answerId = ((Number)y).longValue();
         QuestionnairePresenter currentPresenter = this.requirePresenter();
         Long questionKey = questionId;
         Long answerValue = answerId;
         currentPresenter.answers.put(questionKey, answerValue);
         currentPresenter.getViewState().setNextButtonEnabled(true);
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void showLoading() {
      ((BetterViewAnimator)this.findViewCached(R.id.questionnaire_content_animator)).setVisibleChildId(((EvaluationCommentView)this.findViewCached(R.id.questionnaire_comment_step)).getId());
      ((EvaluationCommentView)this.findViewCached(R.id.questionnaire_comment_step)).setOnCommentChangeListener(i -> {
         CharSequence it = (CharSequence)i;
         this.requirePresenter().comment = String.valueOf(it);
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void setProgressSteps(List<Integer> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      QuestionnaireProgress progress = (QuestionnaireProgress)this.findViewCached(R.id.questionnaire_progress);
      Objects.requireNonNull(progress);
      // Old bars and segments are dropped first, so repeated calls do not stack segments.
      progress.removeAllViews();
      progress.segments.clear();
      Iterator<Integer> iterator = data.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         // Each entry is the number of steps in one segment; it must be positive, because the step
         // methods divide 100 by it.
         int stepCount = ((Number)item).intValue();
         int size = data.size();
         boolean isLast = true;
         if (index != size - 1) {
            isLast = false;
         }
         ProgressBar bar = new ProgressBar(progress.getContext(), null, android.R.attr.progressBarStyleHorizontal);
         // Width 0 with weight 1 gives every segment the same share of the row, at full height.
         ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0F);
         // every bar except the last one keeps a gap to its right neighbour
         if (!isLast) {
            params.setMargins(0, 0, (int)AppExtensions.dpToPx(8), 0);
         }
         bar.setLayoutParams(params);
         bar.setMax(100);
         Context context = bar.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         bar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.bg_questionnaire_progress));
         // Saving state is off for these generated bars; their progress is set from currentStep by
         // the step methods.
         bar.setSaveEnabled(false);
         progress.addView(bar);
         progress.segments.add(new ProgressSegment(bar, stepCount));
         index = nextIndex;
      }
   }

   @Override
   public final void setGroupInfo(int groupNumber, String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      ((MainToolbar)this.findViewCached(R.id.questionnaire_toolbar)).setTitle(this.getString(R.string.questionnaire_title, Integer.valueOf(groupNumber + 1)));
      ((MainToolbar)this.findViewCached(R.id.questionnaire_toolbar)).setSubtitle(title);
   }

   @Override
   public final void showPreviousStepProgress() {
      QuestionnaireProgress progress = (QuestionnaireProgress)this.findViewCached(R.id.questionnaire_progress);
      // remaining starts at the overall step and loses each segment's stepCount in turn, so it is
      // the position inside the segment being looked at: above stepCount the segment is full,
      // below zero it lies ahead and is empty.
      int remaining = progress.currentStep;
      int index = 0;
      for (Object o : progress.segments) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         ProgressSegment segment = (ProgressSegment)o;
         int stepCount = segment.stepCount;
         int stepPercent = 100 / stepCount;
         if (remaining > stepCount) {
            segment.progressBar.setProgress(100);
         } else if (remaining < 0) {
            segment.progressBar.setProgress(0);
         } else if (remaining == 0) {
            if (index == 0) {
               return;
            }
            ArrayList segments = progress.segments;
            index--;
            // animates the bar from the first value to the second
            d_2.b(((ProgressSegment)segments.get(index)).progressBar, 100, 100 - stepPercent);
         } else {
            // Example with segments of 4 and 3 steps and currentStep 5: the first stays 100,
            // remaining drops to 1, and the second goes from 33 to 0; currentStep becomes 4.
            d_2.b(segment.progressBar, remaining * stepPercent, (remaining - 1) * stepPercent);
         }
         remaining -= segment.stepCount;
         index = nextIndex;
      }
      progress.currentStep--;
   }

   @Override
   public final void showNextStepProgress() {
      QuestionnaireProgress progress = (QuestionnaireProgress)this.findViewCached(R.id.questionnaire_progress);
      int remaining = progress.currentStep;
      int index = 0;
      for (Object o : progress.segments) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         ProgressSegment segment = (ProgressSegment)o;
         int stepCount = segment.stepCount;
         int target = 100;
         int stepPercent = 100 / stepCount;
         if (remaining > stepCount) {
            segment.progressBar.setProgress(100);
         } else if (remaining == stepCount) {
            if (index == progress.segments.size() - 1) {
               return;
            }
            d_2.b(((ProgressSegment)progress.segments.get(nextIndex)).progressBar, 0, stepPercent);
         } else if (remaining < 0) {
            segment.progressBar.setProgress(0);
         } else {
            // Example with segments of 4 and 3 steps and currentStep 5: the first is set to 100,
            // remaining becomes 1, and the second goes from 33 to 66.
            int from = remaining * stepPercent;
            int nextStep = remaining + 1;
            // target stays 100 on a segment's last step so integer division cannot leave it short:
            // with 3 steps stepPercent is 33, and 3 × 33 would give 99.
            if (nextStep != stepCount) {
               target = nextStep * stepPercent;
            }
            d_2.b(segment.progressBar, from, target);
         }
         remaining -= segment.stepCount;
         index = nextIndex;
      }
      progress.currentStep++;
   }

   @Override
   public final void hideKeyboard() {
      // The comment view serves as the anchor for hiding the keyboard; the presenter calls this on
      // every back press.
      EvaluationCommentView view = (EvaluationCommentView)this.findViewCached(R.id.questionnaire_comment_step);
      Intrinsics.checkNotNullExpressionValue(view, "questionnaire_comment_step");
      ViewUtils.hideKeyboard(view);
   }

   @Override
   public final void showContent() {
      ((BetterViewAnimator)this.findViewCached(R.id.questionnaire_content_animator)).setVisibleChildId(((ProgressBar)this.findViewCached(R.id.questionnaire_fullscreen_progress)).getId());
   }

   @Override
   public final void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public final void showErrorWithRetry(ErrorInfo info, Function0<Unit> retryCallback) {
      Intrinsics.checkNotNullParameter(info, "info");
      Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
      ((ErrorFullScreenView)this.findViewCached(R.id.questionnaire_error_fullscreen)).showErrorInfo(info, retryCallback);
      ((BetterViewAnimator)this.findViewCached(R.id.questionnaire_content_animator)).setVisibleChildId(((ErrorFullScreenView)this.findViewCached(R.id.questionnaire_error_fullscreen)).getId());
   }

   @Override
   public final void setNextButtonEnabled(boolean enabled) {
      ((AppCompatButton)this.findViewCached(R.id.questionnaire_next_button)).setEnabled(enabled);
   }

   /**
    * Toolbar navigation and the system back button both go through presenter.onBackPressed, which
    * either leaves the screen or steps back.
    */
   @Override
   public final void onViewReady() {
      ((MainToolbar)this.findViewCached(R.id.questionnaire_toolbar)).setNavigationAction(() -> {
         this.requirePresenter().onBackPressed();
         return Unit.INSTANCE;
      });
      BackPressHelper.addBackPressCallback(this, () -> {
         this.requirePresenter().onBackPressed();
         return Unit.INSTANCE;
      });
      ((AppCompatButton)this.findViewCached(R.id.questionnaire_next_button)).setOnClickListener(new DevHostClickListener(this, 25));
      ((RecyclerView)this.findViewCached(R.id.questionnaire_visits_step)).setAdapter(this.getVisitsAdapter());
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Cached views belong to the destroyed hierarchy; keeping them would hand a recreated view's
      // lookups the old instances.
      this.viewCache.clear();
   }

   // looks a view up once and keeps it in the cache until the view is destroyed
   public final View findViewCached(int id) {
      LinkedHashMap cache = this.viewCache;
      // A miss is not stored, so a view absent now is searched for again on the next call; with no
      // root view the method returns null.
      View view = (View)cache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root != null) {
            view = root.findViewById(id);
            if (view != null) {
               cache.put(id, view);
               return view;
            }
         }
         view = null;
      }

      return view;
   }

   public final QuestionnairePresenter requirePresenter() {
      QuestionnairePresenter current = this.presenter;
      // Moxy fills presenter through the binder; calling before that throws
      // UninitializedPropertyAccessException.
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }

      return current;
   }

   public final ItemAdapter<QuestionnaireVisitData> getVisitsAdapter() {
      return (ItemAdapter)this.visitsAdapter.getValue();
   }

   public static final class Companion {
   }
}
