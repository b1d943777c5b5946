/*
 * Stateless view holder factory for sent-code rows. For each inflated row View it returns an
 * ItemViewHolder built with the fixed argument 1, shared through INSTANCE by the sent-codes
 * adapter.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import android.view.View;

import app.privilege2.ItemViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeItemViewCreator extends Lambda implements Function1 {

    public static final PromoCodeItemViewCreator INSTANCE = new PromoCodeItemViewCreator();

    public PromoCodeItemViewCreator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return new ItemViewHolder(it, 1);
    }
}
