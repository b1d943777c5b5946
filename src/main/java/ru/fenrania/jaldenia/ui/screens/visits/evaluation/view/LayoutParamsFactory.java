/*
 * Produces the layout params for one answer row each time it is called with no arguments; INSTANCE
 * is the shared instance.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation.view;

import android.widget.LinearLayout;

import app.ui.extensions.AppExtensions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LayoutParamsFactory extends Lambda implements Function0 {
    public static final LayoutParamsFactory INSTANCE = new LayoutParamsFactory();

    @Override // functions.Function0
    public final Object invoke() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row spans the full width and is as tall
        // as its text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, (int) AppExtensions.dpToPx(8), 0, 0);
        return layoutParams;
    }

    public LayoutParamsFactory() {
        super(0);
    }
}
