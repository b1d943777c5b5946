/*
 * Stateless view-holder factory shared through INSTANCE; given an inflated advantage item view, it
 * returns a MultiItemViewHolder that wraps that view.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import healthcare.MultiItemViewHolder;

public final class AdvantageViewHolderCreator extends Lambda implements Function1 {
    public static final AdvantageViewHolderCreator INSTANCE;

    @Override
    public final Object invoke(Object item) {
        View it = (View) item;
        // A null view fails here with a Kotlin null-check exception before any holder is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new MultiItemViewHolder(it, 0);
    }

    static {
        AdvantageViewHolderCreator creator = new AdvantageViewHolderCreator();
        INSTANCE = creator;
    }

    public AdvantageViewHolderCreator() {
        super(1);
    }
}
