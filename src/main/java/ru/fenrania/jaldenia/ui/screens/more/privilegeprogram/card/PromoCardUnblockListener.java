package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import app.navigation.Router;

import java.util.Iterator;

import app.promo.PromoCardData;
import app.promo.PromoCardListener;

import app.privilege.card.VelviRelPresenterAction;
import app.privilege.card.PromotionalActivateCoroutine;

import app.ext.CoroutinesExtKt;

import app.navigation.NavigationCommand;

import callbacks.MapClinicsCallback;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.VelviRelServicesData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProfileData;
import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;
import ru.fenrania.jaldenia.domain.models.PrivilegesData;

/**
 * Offer cards start blocked (super(true)); an action on one leads to the promotional offer screen.
 */
public final class PromoCardUnblockListener extends PromoCardListener {
    public final VelviRelFragment fragment;

    public PromoCardUnblockListener(VelviRelFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void requestUnblock(PromoCardData promoCard, Function0<Unit> unblockCallback) {
        VelviRelPresenter presenter = this.fragment.getPresenter();
        // The spinner shows while activation runs. unblockCallback goes to both the error handler
        // and the coroutine.
        presenter.getViewState().toggleSwipeToRefreshProgress(true);
        CoroutinesExtKt.launchUIWithHandler(presenter,
                presenter.launchWithErrorHandler(new VelviRelPresenterAction(presenter, unblockCallback)),
                new PromotionalActivateCoroutine(unblockCallback, presenter, promoCard, null));
    }

    @Override
    public final void onCardAction(PromoCardData promoCard) {
        PrivilegesData privileges;
        PrivilegeProfileData profileData;
        VelviRelServicesData servicesData;
        Object offer;

        VelviRelPresenter presenter = this.fragment.getPresenter();
        // Any missing level of cached presenter data makes the action do nothing.
        if ((privileges = presenter.privileges) != null &&
                (profileData = privileges.getProfile()) != null &&
                (servicesData = profileData.getServices()) != null) {

            Iterable offers = servicesData.getOffers();
            if (offers == null) {
                return;
            }
            // Find the offer matching the clicked card
            offer = null;
            Iterator iterator = offers.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Ids are compared as primitives with ==, and the first match is used.
                if (((PrivilegeProgramActionServiceData) item).getId() == promoCard.id) {
                    offer = item;
                    break;
                }
            }
            // An unknown id, for example after a refresh removed the offer, ignores the click.
            if (offer == null) {
                return;
            }
            Router router = presenter.getRouter();
            MapClinicsCallback mapClinicsCallback = new MapClinicsCallback((PrivilegeProgramActionServiceData) offer, 25);
            // The offer opens on the "PromotionalOffer" screen, with the matched offer passed in.
            router.navigate(new NavigationCommand("PromotionalOffer", mapClinicsCallback, true));
        }
    }
}
