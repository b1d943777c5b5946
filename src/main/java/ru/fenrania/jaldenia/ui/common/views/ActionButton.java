/*
 * FrameLayout that inflates action_button into itself at construction and reaches its children
 * through findCachedViewById. That method keeps each view it finds in a per-instance map keyed by
 * id.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

import ru.fenrania.fdocmob.R;

import pdfview.ContextUtils;

public final class ActionButton extends FrameLayout {
    public LinkedHashMap viewCache;

    public ActionButton(Context context, AttributeSet set) {
        super(context, set, 0, 0);

        this.viewCache = ContextUtils.newViewCache(context, "context");
        View.inflate(context, R.layout.action_button, this);
    }

    /**
     * On a miss this falls back to findViewById and stores the result only if it is non-null; ids
     * that match nothing are never stored, so they are searched again on every call.
     */
    public final View findCachedViewById(int viewId) {
        View currentView = null;

        LinkedHashMap cache = this.viewCache;

        View viewFromCache = (View) cache.get(viewId);
        if (viewFromCache == null) {
            currentView = this.findViewById(viewId);
            if (currentView != null) {
                cache.put(viewId, currentView);
            }
        } else {
            currentView = viewFromCache;
        }

        return currentView;
    }
}
