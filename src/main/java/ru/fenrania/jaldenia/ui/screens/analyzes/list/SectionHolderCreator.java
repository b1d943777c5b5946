package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import android.view.View;

import fd.l_2;

import gd.m_2;

import brinerex.MultiItemViewHolder;

/**
 * Creates section header holders for the search adapter; one shared instance is used.
 */
public final class SectionHolderCreator extends m_2 implements l_2 {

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
