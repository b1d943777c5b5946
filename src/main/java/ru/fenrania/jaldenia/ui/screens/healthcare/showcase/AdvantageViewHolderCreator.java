package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import android.view.View;

import checks.NullChecks;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import healthcare.MultiItemViewHolder;

/**
 * Singleton that wraps an inflated advantage item view in a view holder.
 */
public final class AdvantageViewHolderCreator extends LambdaBase implements UnaryFunction {
    public static final AdvantageViewHolderCreator INSTANCE;

    @Override
    public final Object invoke(Object item) {
        View it = (View) item;
        NullChecks.checkNotNullParameter(it, "it");
        // The 0 is passed as given to the holder constructor.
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
