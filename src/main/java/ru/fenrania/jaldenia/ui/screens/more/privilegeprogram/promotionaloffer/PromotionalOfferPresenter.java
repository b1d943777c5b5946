/*
 * Presenter for a single promotional offer, built by the fragment's presenter binder from the
 * offer in the fragment's arguments. On the first view attach it sends that offer to the view
 * through bindData. A Lazy wrapping ServiceProvider holds the privileges interactor, so it is
 * resolved only when first used.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffer;

import app.mapper.DataMapper;
import app.privilege.viewstate.PrivilegeView;

import kotlin.Lazy;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class PromotionalOfferPresenter extends BasePresenter<PrivilegeView> {
    /**
     * Fixed at construction and never replaced, so every bind shows the same offer.
     */
    public final PrivilegeProgramActionServiceData offer;
    // Privileges interactor, resolved lazily through Koin
    public final Lazy service$delegate = DataMapper.lazyMode(new ServiceProvider(this));

    public PromotionalOfferPresenter(PrivilegeProgramActionServiceData offer) {
        this.offer = offer;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs only on the first attach; views that attach later receive the offer through the
        // Moxy view state, not through a new call here.
        getViewState().bindData(this.offer);
    }
}
