/*
 * Wraps each inflated onboarding page view in a MultiItemViewHolder built with the argument 2.
 * AdapterFactory passes the shared INSTANCE to the pager's ItemAdapter.
 */
package ru.fenrania.jaldenia.ui.screens.onboarding;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import healthcare.MultiItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderFactory extends Lambda implements Function1 {

    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    public ViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new MultiItemViewHolder(it, 2);
    }
}
