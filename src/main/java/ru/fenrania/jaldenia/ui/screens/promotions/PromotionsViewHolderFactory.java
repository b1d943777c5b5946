/*
 * Builds a PromotionViewHolder for each inflated item view and gives it the click listener the
 * fragment exposes through viewStateHolder, so card taps reach PromotionItemClickListener.
 */
package ru.fenrania.jaldenia.ui.screens.promotions;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import promotions.PromotionViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionsViewHolderFactory extends Lambda implements Function1 {
    public final PromotionsFragment $fragment;

    public PromotionsViewHolderFactory(PromotionsFragment promotionsFragment) {
        super(1);
        this.$fragment = promotionsFragment;
    }

    @Override // fd.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The cast requires viewStateHolder to hold a PromotionItemClickListener; any other value
        // makes holder creation throw ClassCastException.
        return new PromotionViewHolder(view, (PromotionItemClickListener) this.$fragment.viewStateHolder.getValue());
    }
}
