/*
 * Custom layout that inflates the completion screen of a visit evaluation into itself and offers a
 * cached lookup of its child views by id.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import pdfview.ContextUtils;

import ru.fenrania.fdocmob.R;

public final class EvaluationCompleteView extends ConstraintLayout {
    public LinkedHashMap viewCache;

    public EvaluationCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = ContextUtils.newViewCache(context, "context");
        View.inflate(context, R.layout.view_visit_evaluation_complete, this);
    }

    /**
     * Returns the cached view for id i, or searches the inflated children and caches a hit; a miss
     * returns null and is not cached, so it is retried on the next call.
     */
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
}
