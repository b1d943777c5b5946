/*
 * Presenter for the list of promotional offers, holding the list it was built with. On the first
 * view attach it binds the whole list to the view. PromotionalOffersCallbacks reads the same list
 * to find the offer a card refers to. A Lazy over ServiceProvider supplies the privileges
 * interactor on first access.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffers;

import app.mapper.DataMapper;
import privilege.view.PrivilegeProgramView;

import java.util.List;

import kotlin.Lazy;

import moxy.InjectViewState;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class PromotionalOffersPresenter extends BasePresenter<PrivilegeProgramView> {
    /**
     * Stored as given; the card action searches this same list by id, so its order decides which
     * offer wins when ids repeat.
     */
    public final List<PrivilegeProgramActionServiceData> offers;
    // Privileges interactor, resolved lazily through Koin
    public final Lazy service$delegate = DataMapper.lazyMode(new ServiceProvider(this));

    public PromotionalOffersPresenter(List<PrivilegeProgramActionServiceData> offers) {
        this.offers = offers;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs only on the first attach; later views get the list through the Moxy view state.
        getViewState().bindData(this.offers);
    }
}
