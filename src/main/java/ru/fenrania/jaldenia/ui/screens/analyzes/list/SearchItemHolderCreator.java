/*
 * Stateless shared factory that the search adapter calls with each inflated item view. It creates
 * an AnalyzeViewHolder and is kept separate from ItemHolderCreator, though both build their
 * holders the same way.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import android.view.View;

import holders.AnalyzeViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SearchItemHolderCreator extends Lambda implements Function1 {

    public static final SearchItemHolderCreator instance = new SearchItemHolderCreator();

    @Override
    public final Object invoke(Object p1){

        final View view = (View)p1;

        return new AnalyzeViewHolder(view, 3);
    }

    public SearchItemHolderCreator(){
        super(1);
    }
}
