/*
 * Custom layout that shows one evaluation question with its answers as a vertical list of tappable
 * rows. bindQuestion sets the question text, clears the answers container, then builds one
 * TextView per answer in AnswerComparator order, marking the row whose id equals selectedAnswerId.
 * applyAnswerStyle gives selected and unselected rows different text styles and background tints.
 * Every row takes its layout params from answerLayoutParams, and the selection callback is kept in
 * onAnswerSelected.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import app.ui.extensions.AppExtensions;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

import app.ui.listitems.ClickListener;

import app.mapper.DataMapper;

import pdfview.ContextUtils;

import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.Answer;
import ru.fenrania.jaldenia.domain.models.QuestionData;
import ru.fenrania.fdocmob.R;

import sorting.AnswerComparator;

import kotlin.text.StringsKt;

public final class EvaluationQuestionView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set by bindQuestion and may be null; each new bind replaces it.
     */
    public Function2<? super Long, ? super Long, Unit> onAnswerSelected;
    public LinkedHashMap viewCache;
    /**
     * Holds the row layout params produced by LayoutParamsFactory: full width, content height and
     * an 8dp top margin.
     */
    public final SynchronizedLazy answerLayoutParams;

    public EvaluationQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = ContextUtils.newViewCache(context, "context");
        View.inflate(context, R.layout.view_visit_evaluation_question, this);
        this.answerLayoutParams = (SynchronizedLazy) DataMapper.lazyInit(LayoutParamsFactory.INSTANCE);
    }

    /**
     * Only the text appearance and the background tint change here; the rounded ripple drawable
     * itself comes from bindQuestion, so a row can be restyled without being rebuilt.
     */
    public final void applyAnswerStyle(TextView textView, boolean isSelected) {
        int colorRes;
        Context context;
        if (isSelected) {
            textView.setTextAppearance(R.style.Answer_Selected);
            Context context2 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            colorRes = R.color.cerulean;
            context = context2;
        } else {
            textView.setTextAppearance(R.style.Answer_Default);
            context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            colorRes = R.color.alice_blue;
        }
        textView.setBackgroundTintList(ContextCompat.getColorStateList(context, colorRes));
    }

    private final LinearLayout.LayoutParams getLlParams() {
        return (LinearLayout.LayoutParams) this.answerLayoutParams.getValue();
    }

    public final View findCachedViewById(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void bindQuestion(QuestionData question, Long selectedAnswerId, Function2<? super Long, ? super Long, Unit> onSelected) {
        boolean isSelected;
        Intrinsics.checkNotNullParameter(question, "question");
        this.onAnswerSelected = onSelected;
        ((TextView) findCachedViewById(R.id.visit_evaluation_question_text)).setText(question.getText());
        LinearLayout linearLayout = (LinearLayout) findCachedViewById(R.id.visit_evaluation_answers_container);
        // Cleared first so that binding this view again replaces the old rows instead of appending
        // to them.
        linearLayout.removeAllViews();
        // 16dp is converted to pixels once and used for all four paddings of every row.
        int dpToPx = (int) AppExtensions.dpToPx(16);
        // The answers are walked in a sorted copy, so the order inside the question data is left
        // as it is.
        for (Answer answer : CollectionsKt.sortedWith(question.getAnswers(), new AnswerComparator<>())) {
            TextView textView = new TextView(linearLayout.getContext());
            textView.setText(StringsKt.trim(answer.getText()).toString());
            // The row's tag holds the answer id as a Long.
            textView.setTag(Long.valueOf(answer.getId()));
            textView.setLayoutParams(getLlParams());
            textView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
            textView.setOnClickListener(new ClickListener(this, question, answer, 2));
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rounded_ripple));
            // A null selectedAnswerId leaves every row unselected; with selectedAnswerId 7 and
            // answers 5 and 7, only the row for 7 is styled as selected.
            if (selectedAnswerId != null) {
                long id = answer.getId();
                long longValue = selectedAnswerId.longValue();
                isSelected = id == longValue;
            } else {
                isSelected = false;
            }
            applyAnswerStyle(textView, isSelected);
            linearLayout.addView(textView);
        }
    }
}
