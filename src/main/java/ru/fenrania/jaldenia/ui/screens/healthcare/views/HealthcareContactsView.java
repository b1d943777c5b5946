/*
 * Inflates the healthcare contacts layout into this ConstraintLayout and offers an id-keyed lookup
 * that remembers child views once they are found.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

import pdfview.ContextUtils;

public final class HealthcareContactsView extends ConstraintLayout {

    /**
     * Maps a view id to the child view found for it; only findCachedView fills it.
     */
    public LinkedHashMap viewCache;

    public HealthcareContactsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = ContextUtils.createViewCache(context, "context");
        View.inflate(context, R.layout.view_healthcare_contacts, this);
    }

    /**
     * Returns the cached view for id i, or else searches the hierarchy and caches a hit; a miss
     * returns null and is not stored, so later calls search again.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
