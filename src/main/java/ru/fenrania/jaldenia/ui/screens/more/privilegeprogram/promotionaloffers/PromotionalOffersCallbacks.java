/*
 * Promo card listener for the promotional offers list that forwards card events to the fragment's
 * presenter. A card click starts OfferCardClickAction through launchUIWithHandler with an error
 * handler that has no extra action. A card action looks up the offer with the card's id in the
 * presenter's offers list. If found, it navigates to the "PromotionalOffer" screen with that offer
 * wrapped in a MapClinicsCallback; if no offer matches, it does nothing. Both paths throw if the
 * fragment's presenter has not been injected yet.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffers;

import callbacks.MapClinicsCallback;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import app.navigation.Router;
import app.privilege.view.OfferCardClickAction;
import app.promo.PromoCardData;
import app.promo.PromoCardListener;
import app.navigation.NavigationCommand;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;

public final class PromotionalOffersCallbacks extends PromoCardListener {
    /**
     * The presenter is read from the fragment when each event fires, not at construction, so the
     * instance injected later is the one used.
     */
    public final PromotionalOffersFragment fragment;

    @Override
    public final void onCardClick(PromoCardData card) {
        PromotionalOffersPresenter promotionalOffersPresenter = this.fragment.presenter;
        if (promotionalOffersPresenter != null) {
            CoroutinesExtKt.launchUIWithHandler(promotionalOffersPresenter, ErrorHandling.createHandler(promotionalOffersPresenter, null), new OfferCardClickAction(promotionalOffersPresenter, card, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    // Opens the offer whose id matches the card
    @Override
    public final void onCardAction(PromoCardData card) {
        PrivilegeProgramActionServiceData privilegeProgramActionServiceData;
        PromotionalOffersFragment promotionalOffersFragment = this.fragment;
        PromotionalOffersPresenter promotionalOffersPresenter = promotionalOffersFragment.presenter;
        if (promotionalOffersPresenter != null) {
            // Linear search where the first match wins. For example, with offers whose ids are 5,
            // 7 and 7 and a card id of 7, the second element is chosen.
            Iterator<PrivilegeProgramActionServiceData> it = promotionalOffersPresenter.offers.iterator();
            while (true) {
                if (!it.hasNext()) {
                    privilegeProgramActionServiceData = null;
                    break;
                }
                privilegeProgramActionServiceData = it.next();
                if (privilegeProgramActionServiceData.getId() == card.id) {
                    break;
                }
            }
            if (privilegeProgramActionServiceData != null) {
                Router router = promotionalOffersPresenter.getRouter();
                MapClinicsCallback callback = new MapClinicsCallback(privilegeProgramActionServiceData, 25);
                router.navigateTo(new NavigationCommand("PromotionalOffer", callback, true));
                return;
            }
            // No offer has the card's id, so the action is ignored without navigating.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public PromotionalOffersCallbacks(PromotionalOffersFragment promotionalOffersFragment) {
        // Kotlin default-argument call: mask 1 marks the superclass's single optional parameter as
        // defaulted, so the false passed is a placeholder.
        super(false, 1, null);
        this.fragment = promotionalOffersFragment;
    }
}
