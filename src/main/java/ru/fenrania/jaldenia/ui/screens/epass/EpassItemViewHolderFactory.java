package ru.fenrania.jaldenia.ui.screens.epass;

import android.view.View;

import app.epass.EpassItemViewHolder;

import coroutine.context.Intrinsics;

import functions.Function1;

import lambdas.LambdaBase;

// Фабрика для создания EpassItemViewHolder
public final class EpassItemViewHolderFactory extends LambdaBase implements Function1 {
    /**
     * Shared stateless instance. The argument must be a non-null View; anything else fails the
     * cast or the null check.
     */
    public static final EpassItemViewHolderFactory INSTANCE = new EpassItemViewHolderFactory();

    public EpassItemViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        return new EpassItemViewHolder(view);
    }
}
