/*
 * Stateless factory, shared through INSTANCE, that wraps each view the adapter inflates in a
 * MultiTypeViewHolder.
 */
package ru.fenrania.jaldenia.ui.screens.services.categories;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.entry.list.MultiTypeViewHolder;

public final class CategoryViewHolderCreator extends Lambda implements Function1 {
    public static final CategoryViewHolderCreator INSTANCE = new CategoryViewHolderCreator();

    public CategoryViewHolderCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // Any argument other than an android View fails the cast.
        View view = (View) it;
        return new MultiTypeViewHolder(view, 2);
    }
}
