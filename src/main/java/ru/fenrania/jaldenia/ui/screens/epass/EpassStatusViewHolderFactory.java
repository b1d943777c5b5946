/*
 * Builds the view holder for an e-pass status row from an inflated view; the stateless factory is
 * shared through INSTANCE.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import android.view.View;

import app.epass.EpassStatusViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Фабрика для создания EpassStatusViewHolder
public final class EpassStatusViewHolderFactory extends Lambda implements Function1 {
    public static final EpassStatusViewHolderFactory INSTANCE = new EpassStatusViewHolderFactory();

    public EpassStatusViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails the null-check before the holder is constructed.
        Intrinsics.checkNotNullParameter(view, "it");
        return new EpassStatusViewHolder(view);
    }
}
