package ru.fenrania.jaldenia.ui.screens.home.views.important;

import android.view.View;

import functions.Function1;

import lambdas.LambdaBase;

import coroutine.context.Intrinsics;

import brinerex.MultiItemViewHolder;

/**
 * Stateless and shared through INSTANCE. It wraps every inflated item view in a new row holder.
 */
public final class ImportantItemHolderFactory extends LambdaBase implements Function1 {

    public static final ImportantItemHolderFactory INSTANCE = new ImportantItemHolderFactory();

    public ImportantItemHolderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object invoke) {
        View view = (View) invoke;
        Intrinsics.checkNotNullParameter(view, "it");
        // The view is checked for null before a holder is created.
        return new MultiItemViewHolder(view, 3);
    }
}
