/*
 * SwipeRefreshLayout whose constructor sets the refresh indicator's color scheme to the single
 * cerulean color from resources.
 */
package ru.fenrania.jaldenia.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.LinkedHashMap;

import app.ui.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.fdocmob.R;

public final class CeruleanSwipeRefreshLayout extends SwipeRefreshLayout {
    public CeruleanSwipeRefreshLayout(Context context, AttributeSet set) {
        super(context, set);

        // Java requires the superclass call first, so this context check runs only after the
        // superclass was already built with context.
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();

        this.setColorSchemeColors(
                ContextExtensionsKt.getColor(context, R.color.cerulean)
        );
    }
}
