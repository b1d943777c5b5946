/*
 * Forwards both a tap on a privilege card and a tap on its action to the owning fragment's
 * presenter as the same onCardSelected call, so either gesture selects that card.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import app.promo.PromoCardData;
import app.promo.PromoCardListener;

/**
 * Обработчик событий действия в карточке привилегий
 */
public final class VelviRelListener extends PromoCardListener {

	/**
	 * Kept so the presenter is looked up through the fragment at click time, which means whichever
	 * presenter the fragment holds then receives the card.
	 */
	public final VelviRelFragment fragment;

    public VelviRelListener(VelviRelFragment fragment) {
        super(false, 1, null);
        this.fragment = fragment;
    }

	@Override
    public final void onCardClick(final PromoCardData promoCardData) {
	    fragment.getPresenter().onCardSelected(promoCardData);
    }

	@Override
	public final void onCardAction(final PromoCardData promoCardData) {
		fragment.getPresenter().onCardSelected(promoCardData);
	}
}
