/*
 * Tells Moxy how to create and inject the fragment's only presenter. There is one field, named
 * presenter, and its presenter is built from the url in the fragment's serialized Params argument.
 */
package ru.fenrania.jaldenia.ui.screens.balance.paymentwebview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PaymentWebViewFragment$$PresentersBinder extends PresenterBinder<PaymentWebViewFragment> {

    public final class UrlPresenterField extends PresenterField {
        public UrlPresenterField() {
            super("presenter", null, PaymentWebViewPresenter.class);
        }

        /**
         * Stores the presenter it is given in the fragment's presenter field.
         */
        @Override
        public void bind(Object paymentWebViewFragment, MvpPresenter mvpPresenter) {
            ((PaymentWebViewFragment) paymentWebViewFragment).presenter = (PaymentWebViewPresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            PaymentWebViewFragment.Params params;
            // requireArguments fails if the fragment has no arguments. A missing key, or a value
            // of another type, yields null here.
            Serializable serializable = ((PaymentWebViewFragment) obj).requireArguments().getSerializable("PaymentWebViewFragment.params");
            if (serializable instanceof PaymentWebViewFragment.Params) {
                params = (PaymentWebViewFragment.Params) serializable;
            } else {
                params = null;
            }
            // Without Params the fragment has no page to open, so creation fails with
            // IllegalArgumentException. A Params with a null url passes this check but is rejected
            // by the presenter's constructor.
            if (params != null) {
                return new PaymentWebViewPresenter(params.url);
            }
            throw new IllegalArgumentException("url is required");
        }
    }

    @Override
    public List<PresenterField<? super PaymentWebViewFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new UrlPresenterField());
        return arrayList;
    }
}
