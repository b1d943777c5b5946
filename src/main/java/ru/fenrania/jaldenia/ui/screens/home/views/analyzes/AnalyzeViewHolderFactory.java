/*
 * Shared Function1 that wraps each inflated analyze row in an AnalyzeViewHolder. AnalyzesHomeView
 * passes INSTANCE as the holder factory of its ItemAdapter.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.analyzes;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import holders.AnalyzeViewHolder;

import kotlin.jvm.internal.Lambda;

public final class AnalyzeViewHolderFactory extends Lambda implements Function1 {
    public static final AnalyzeViewHolderFactory INSTANCE = new AnalyzeViewHolderFactory();

    public AnalyzeViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return new AnalyzeViewHolder(view, 3);
    }
}
