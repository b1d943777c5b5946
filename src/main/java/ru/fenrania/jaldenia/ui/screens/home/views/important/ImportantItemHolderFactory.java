/*
 * Builds the row view holder for important items: given an inflated row view, it returns a
 * MultiItemViewHolder created with 3. The adapter uses the single shared INSTANCE.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.important;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import brinerex.MultiItemViewHolder;

public final class ImportantItemHolderFactory extends Lambda implements Function1 {

    public static final ImportantItemHolderFactory INSTANCE = new ImportantItemHolderFactory();

    public ImportantItemHolderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object invoke) {
        View view = (View) invoke;
        Intrinsics.checkNotNullParameter(view, "it");
        return new MultiItemViewHolder(view, 3);
    }
}
