/*
 * Singleton function that wraps an inflated row View in an ItemViewHolder built with second
 * argument 0. OfferAdapterFactory hands it to the offer list's ItemAdapter to create row holders.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.privilege2.ItemViewHolder;

import kotlin.jvm.internal.Lambda;

public final class OfferItemHolderFactory extends Lambda implements Function1 {
    public static final OfferItemHolderFactory INSTANCE = new OfferItemHolderFactory();

    public OfferItemHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        return new ItemViewHolder(view, 0);
    }
}
