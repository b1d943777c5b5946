package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import android.view.View;

import app.holders.AnalyzeViewHolder;

import fd.l_2;

import gd.m_2;

/**
 * Builds the browse list item holder; one shared instance, same holder type as search items.
 */
public final class ItemHolderCreator extends m_2 implements l_2 {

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
