/*
 * Builds the view holder for an e-pass list item from an already inflated row view; the factory
 * keeps no state, so one shared INSTANCE serves every row.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import android.view.View;

import app.epass.EpassItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Фабрика для создания EpassItemViewHolder
public final class EpassItemViewHolderFactory extends Lambda implements Function1 {
    public static final EpassItemViewHolderFactory INSTANCE = new EpassItemViewHolderFactory();

    public EpassItemViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails the Kotlin null-check before any holder is built.
        Intrinsics.checkNotNullParameter(view, "it");
        return new EpassItemViewHolder(view);
    }
}
