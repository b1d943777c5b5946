/*
 * Stateless shared factory used by both adapters in AnalyzesListFragment. It wraps each inflated
 * section header view in a MultiItemViewHolder, and one instance serves both lists.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import brinerex.MultiItemViewHolder;

public final class SectionHolderCreator extends Lambda implements Function1 {

    public static final SectionHolderCreator instance = new SectionHolderCreator();

    @Override
    public final Object invoke(Object p1){

        final View view = (View)p1;

        return new MultiItemViewHolder(view, 1);
    }

    public SectionHolderCreator(){
        super(1);
    }
}
