/*
 * Shared singleton function that wraps an inflated row View in an AnalyzeViewHolder built with
 * second argument 1. The fragment's custom-program adapter uses it to create a holder for each of
 * its rows.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import android.view.View;

import holders.AnalyzeViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CustomItemHolderFactory extends Lambda implements Function1 {
    public static final CustomItemHolderFactory INSTANCE = new CustomItemHolderFactory();

    public CustomItemHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        return new AnalyzeViewHolder(view, 1);
    }
}
