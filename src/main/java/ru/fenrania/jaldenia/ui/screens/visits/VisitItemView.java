/*
 * A custom row view that inflates the visit item layout into itself and remembers child lookups by
 * id, so repeated binding, as in VisitDetailFragment.showVisit, searches the hierarchy once per
 * id.
 */
package ru.fenrania.jaldenia.ui.screens.visits;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

public final class VisitItemView extends ConstraintLayout {
    public static final int defaultState = 0;

    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public VisitItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_visit_item, this);

    }

    /**
     * Misses are not cached, so an id that is absent is searched again on every call.
     */
    public final View findCachedView(int id) {
        View result = viewCache.get(id);
        if (result == null) {
            result = findViewById(id);
            if (result != null) viewCache.put(id, result);
        }
        return result;
    }
}
