/*
 * Custom layout that inflates the visit-evaluation comment block and lets a caller subscribe to
 * edits of its comment field. setOnCommentChangeListener finds the field through
 * findCachedViewById, attaches a CommentTextWatcher wrapping the callback, then passes the field
 * to ViewUtils.setupInput. Found views are kept in viewCache so that repeated lookups skip
 * findViewById.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

import pdfview.ContextUtils;

import kotlin.Unit;

import ru.fenrania.fdocmob.R;

import app.ui.ViewUtils;

public final class EvaluationCommentView extends ConstraintLayout {
    public LinkedHashMap viewCache;

    public EvaluationCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = ContextUtils.newViewCache(context, "context");
        // Inflation attaches the layout's views as children of this view, so lookups only succeed
        // after this call.
        View.inflate(context, R.layout.view_visit_evaluation_comment, this);
    }

    public final void setOnCommentChangeListener(Function1<? super CharSequence, Unit> onCommentChange) {
        Intrinsics.checkNotNullParameter(onCommentChange, "onCommentChange");
        EditText visit_evaluation_comment = (EditText) findCachedViewById(R.id.visit_evaluation_comment);
        Intrinsics.checkNotNullExpressionValue(visit_evaluation_comment, "visit_evaluation_comment");
        // Each call adds another watcher; watchers added by earlier calls stay attached and keep
        // firing.
        visit_evaluation_comment.addTextChangedListener(new CommentTextWatcher(onCommentChange));
        EditText visit_evaluation_comment2 = (EditText) findCachedViewById(R.id.visit_evaluation_comment);
        Intrinsics.checkNotNullExpressionValue(visit_evaluation_comment2, "visit_evaluation_comment");
        ViewUtils.setupInput(visit_evaluation_comment2);
    }

    /**
     * Returns the comment field and stores it in viewCache on the first success; a missing view is
     * not stored, so the next call searches again.
     */
    public final View findCachedViewById(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(R.id.visit_evaluation_comment));
        if (view == null) {
            view = findViewById(R.id.visit_evaluation_comment);
            if (view != null) {
                map.put(Integer.valueOf(R.id.visit_evaluation_comment), view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
