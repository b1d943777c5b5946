package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import app.promo.PromoCardData;
import app.promo.PromoCardListener;

/**
 * Listener for the relatives promo-code list. Clicking the card and pressing its action button
 * both open the same promo code.
 */
public final class PromoCardClickListener extends PromoCardListener {
    public final VelviRelFragment fragment;

    public PromoCardClickListener(VelviRelFragment fragment) {
        super(false, 1, null);
        this.fragment = fragment;
    }

    @Override
    public final void onCardClick(PromoCardData promoCard) {
        this.fragment.getPresenter().showRelativePromoCode(promoCard);
    }

    @Override
    public final void onCardAction(PromoCardData promoCard) {
        this.fragment.getPresenter().showRelativePromoCode(promoCard);
    }
}
