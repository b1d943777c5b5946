/*
 * Presenter for the payment cards screen. On the first view attach it starts a coroutine to load
 * the cards, with a load error handler. applyCards turns a loaded list into the empty state or the
 * content state. PaymentInteractor is resolved lazily from Koin through RepositoryProvider.
 */
package ru.fenrania.jaldenia.ui.screens.settings.paymentcards;

import app.ext.CoroutinesExtKt;
import app.interactors.PaymentInteractor;
import app.mapper.DataMapper;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;

import moxy.InjectViewState;

import paymentcards.LoadPaymentCardsCoroutine;
import paymentcards.LoadPaymentCardsErrorHandler;
import paymentcards.PaymentCardsView;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class PaymentCardsPresenter extends BasePresenter<PaymentCardsView> {
    /**
     * Resolved on first getValue, not when the presenter is created.
     */
    public final Lazy<PaymentInteractor> paymentCardsRepository;

    public PaymentCardsPresenter() {
        this.paymentCardsRepository = DataMapper.lazyMode(new RepositoryProvider(this));
    }

    public static final void applyCards(PaymentCardsPresenter paymentCardsPresenter, List list) {
        // Throws NullPointerException if given a null presenter.
        Objects.requireNonNull(paymentCardsPresenter);
        // The list must not be null. An empty list gives showEmpty, and any other list is passed
        // whole to setContentState.
        boolean isEmpty = list.isEmpty();
        PaymentCardsView viewState = paymentCardsPresenter.getViewState();
        if (isEmpty) {
            viewState.showEmpty();
        } else {
            viewState.setContentState(list);
        }
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // onFirstViewAttach runs once per presenter, so the cards are loaded only once and later
        // attaches do not reload them.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createLoadErrorHandler(this, new LoadPaymentCardsErrorHandler(this)), new LoadPaymentCardsCoroutine(this, null));
    }
}
