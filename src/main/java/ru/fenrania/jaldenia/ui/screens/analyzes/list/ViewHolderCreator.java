package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import android.view.View;

import fd.l_2;

import gd.m_2;

import brinerex.MultiItemViewHolder;

import coroutine.context.f_2;

/**
 * Single shared instance that wraps every inflated row view in a holder.
 */
public final class ViewHolderCreator extends m_2 implements l_2 {
    public static final ViewHolderCreator INSTANCE = new ViewHolderCreator();

    @Override
    public final Object invoke(final Object obj) {
        final View it = (View)obj;
        f_2.m(it, "it");
        // Every row gets the same holder kind, marked by the constant 1.
        return new MultiItemViewHolder(it, 1);
    }

    public ViewHolderCreator() {
        super(1);
    }
}
