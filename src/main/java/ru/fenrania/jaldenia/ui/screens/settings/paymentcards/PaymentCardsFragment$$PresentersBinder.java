/*
 * Tells Moxy how to supply PaymentCardsFragment's presenter. It lists one PresenterField for the
 * field named presenter, which Moxy uses to create a PaymentCardsPresenter and then assign it to
 * the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.settings.paymentcards;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PaymentCardsFragment$$PresentersBinder extends PresenterBinder<PaymentCardsFragment> {

    /**
     * Presenter binder
     */
    public class PresenterBinding extends PresenterField<PaymentCardsFragment> {
        public PresenterBinding() {
            super("presenter", null, PaymentCardsPresenter.class);
        }

        @Override
        public void bind(PaymentCardsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter here only returns a PaymentCardsPresenter.
            target.presenter = (PaymentCardsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PaymentCardsFragment target) {
            // Each call makes a new presenter with no arguments, and Moxy chooses when to call it.
            return new PaymentCardsPresenter();
        }
    }

    @Override
    public List<PresenterField<? super PaymentCardsFragment>> getPresenterFields() {
        List<PresenterField<? super PaymentCardsFragment>> presenters
                = new ArrayList<>(1);
        // The list has capacity for exactly one field, matching the single injected presenter.
        presenters.add(new PresenterBinding());

        return presenters;
    }
}
