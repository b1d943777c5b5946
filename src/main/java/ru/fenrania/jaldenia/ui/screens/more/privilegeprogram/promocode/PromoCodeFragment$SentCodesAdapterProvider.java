/*
 * Lazy initializer for the fragment's sent-codes list. It builds an ItemAdapter over the
 * item_promo_codes_sent row layout, with PromoCodeItemViewCreator making the view holders and
 * PromoCodeItemAction as the item action, and holds no state.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.fdocmob.R;

import ui.adapter.ItemAdapter;

public final class PromoCodeFragment$SentCodesAdapterProvider extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final PromoCodeFragment$SentCodesAdapterProvider INSTANCE =
            new PromoCodeFragment$SentCodesAdapterProvider();

    public PromoCodeFragment$SentCodesAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ItemAdapter<>(
                R.layout.item_promo_codes_sent,
                PromoCodeItemViewCreator.INSTANCE,
                PromoCodeItemAction.INSTANCE);
    }
}
