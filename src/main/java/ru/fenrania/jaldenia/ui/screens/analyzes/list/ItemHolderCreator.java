/*
 * Stateless shared factory that the main list adapter calls with each inflated item view. Each
 * call returns a new AnalyzeViewHolder built the same way as in SearchItemHolderCreator.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import android.view.View;

import holders.AnalyzeViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemHolderCreator extends Lambda implements Function1 {

    public static final ItemHolderCreator instance = new ItemHolderCreator();

    @Override
    public final Object invoke(Object p1){

        final View view = (View)p1;

        return new AnalyzeViewHolder(view, 3);
    }

    public ItemHolderCreator(){
        super(1);
    }
}
