/*
 * One field binding comes back from getPresenterFields; Moxy uses its providePresenter to build
 * the presenter and its bind to store the result in the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.balance.paymentforservices;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells the MVP library how to create and inject the payment for services presenter: the
 * fragment's providePresenter builds it for the invoice type in the fragment's arguments.
 */
public class PaymentForServicesFragment$$PresentersBinder extends PresenterBinder<PaymentForServicesFragment> {
    @Override
    public List<PresenterField<? super PaymentForServicesFragment>> getPresenterFields() {
        List<PresenterField<? super PaymentForServicesFragment>> result = new ArrayList<>(1);
        // Inside the class body the simple name PresenterBinder means the nested class declared
        // below, which hides the imported moxy.PresenterBinder, so this adds a PresenterField.
        result.add(new PresenterBinder());
        return result;
    }

    public final class PresenterBinder extends PresenterField<PaymentForServicesFragment> {
        public PresenterBinder() {
            super("presenter", null, PaymentForServicesPresenter.class);
        }

        @Override
        public final void bind(PaymentForServicesFragment fragment, MvpPresenter presenter) {
            fragment.presenter = (PaymentForServicesPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(PaymentForServicesFragment fragment) {
            return fragment.providePresenter();
        }
    }
}
