package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import android.view.View;

import gd.m_2;

import app.questionnaire.ItemViewHolder;

/**
 * Wraps an item view into an ItemViewHolder, passing 1 as its second argument.
 */
public final class PrivilegeForYouViewHolderCreator extends m_2 implements fd.l_2 {
    public static final PrivilegeForYouViewHolderCreator INSTANCE = new PrivilegeForYouViewHolderCreator();

    public PrivilegeForYouViewHolderCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new ItemViewHolder(view, 1);
    }
}
