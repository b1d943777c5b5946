/*
 * Handles taps on promotion cards by mapping the card's id back to a PromotionData from the
 * presenter's current list and navigating with the presenter's router. A card click opens the
 * ServiceRequestForm screen through PromotionFormCreator. The card's action opens PromotionDetail
 * through PromotionDetailCreator. Both look the promotion up in the same way.
 */
package ru.fenrania.jaldenia.ui.screens.promotions;

import app.navigation.NavigationCommand;
import app.navigation.Router;

import creators.PromotionDetailCreator;

import java.util.Iterator;

import navigation.PromotionFormCreator;

import app.promo.PromoCardData;
import app.promo.PromoCardListener;

import ru.fenrania.jaldenia.domain.models.PromotionData;

public final class PromotionItemClickListener extends PromoCardListener {
    public final PromotionsFragment fragment;

    public PromotionItemClickListener(PromotionsFragment promotionsFragment) {
        super(false, 1, null);
        this.fragment = promotionsFragment;
    }

    @Override // app.promo.PromoCardListener
    public final void onCardClick(final PromoCardData item) {
        // The presenter is fetched on every tap, so the search runs over the full promotionList it
        // holds now, not over the filtered rows the view shows.
        PromotionsPresenter promotionsPresenterRequirePresenter = this.fragment.requirePresenter();
        final long id2 = item.id;
        Iterator<PromotionData> it = promotionsPresenterRequirePresenter.promotionList().iterator();
        PromotionData promotionData = null;
        while (it.hasNext()) {
            PromotionData next = it.next();
            if (next.getId() == id2) {
                promotionData = next;
                break;
            }
        }
        if (promotionData == null) {
            return;
        }
        Router router = promotionsPresenterRequirePresenter.getRouter();
        router.navigateTo(new NavigationCommand("ServiceRequestForm", new PromotionFormCreator(promotionData, 0), true));
    }

    @Override // app.promo.PromoCardListener
    public final void onCardAction(final PromoCardData item) {
        PromotionsPresenter promotionsPresenterRequirePresenter = this.fragment.requirePresenter();
        final long id2 = item.id;
        Iterator<PromotionData> it = promotionsPresenterRequirePresenter.promotionList().iterator();
        PromotionData promotionData = null;
        while (it.hasNext()) {
            PromotionData next = it.next();
            if (next.getId() == id2) {
                promotionData = next;
                break;
            }
        }
        if (promotionData == null) {
            return;
        }
        Router router = promotionsPresenterRequirePresenter.getRouter();
        router.navigateTo(new NavigationCommand("PromotionDetail", new PromotionDetailCreator(promotionData, 20), true));
    }
}
