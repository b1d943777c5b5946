/*
 * Switches a ViewAnimator's displayed child by view ID instead of by index. An ID given as an XML
 * attribute is only stored by the constructor, because the children don't exist yet, and is
 * applied in onFinishInflate; after that, getVisibleChildId and setVisibleChildId read and change
 * the shown child directly.
 */
package ru.fenrania.jaldenia.ui.common.views.animator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;



import java.util.LinkedHashMap;

import attrs.ViewStyleables;

import kotlin.jvm.internal.Intrinsics;

public class BetterViewAnimator extends ViewAnimator {
    private int pendingVisibleChildId = View.NO_ID;

    public final int getVisibleChildId() {
        // Needs at least one child; with none, getChildAt returns null and this call throws.
        return getChildAt(getDisplayedChild()).getId();
    }

    public final void setVisibleChildId(int id) {
        if (getVisibleChildId() == id) {
            return;
        }
        int childCount = getChildCount();
        // The first child with a matching ID wins, so with duplicate IDs the lowest index is
        // shown; e.g. child IDs A, B, C with C requested shows index 2.
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i).getId() == id) {
                setDisplayedChild(i);
                return;
            }
        }

        throw new IllegalArgumentException("No view with ID " + id);
    }

    public BetterViewAnimator(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");

        // unused view cache
        new LinkedHashMap();
        TypedArray array = context.obtainStyledAttributes(set, ViewStyleables.betterViewAnimator, 0, 0);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026          0\n            )");

        // Index 0 of the styleable array; the child is switched after inflation, only when the
        // attribute is set in XML.
        if (array.hasValue(0))
            pendingVisibleChildId = array.getResourceId(0, 0);

        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (pendingVisibleChildId != View.NO_ID) {
            setVisibleChildId(pendingVisibleChildId);
            // Cleared after use so the XML value is applied only once.
            pendingVisibleChildId = View.NO_ID;
        }
    }
}
