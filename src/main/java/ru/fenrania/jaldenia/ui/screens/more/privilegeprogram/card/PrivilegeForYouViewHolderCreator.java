package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import app.questionnaire.ItemViewHolder;

/**
 * Wraps an item view into an ItemViewHolder, passing 1 as its second argument.
 */
public final class PrivilegeForYouViewHolderCreator extends Lambda implements kotlin.jvm.functions.Function1 {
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
