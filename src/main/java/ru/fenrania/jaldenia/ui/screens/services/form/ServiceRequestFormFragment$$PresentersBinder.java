/*
 * Moxy presenter binder for the form fragment: it declares the fragment's one presenter field,
 * builds the presenter from the fragment's arguments and writes it into that field.
 */
package ru.fenrania.jaldenia.ui.screens.services.form;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.fenrania.jaldenia.domain.models.PromotionData;

public class ServiceRequestFormFragment$$PresentersBinder extends PresenterBinder<ServiceRequestFormFragment> {

    @Override
    public List<PresenterField<? super ServiceRequestFormFragment>> getPresenterFields() {
        List<PresenterField<? super ServiceRequestFormFragment>> bindings = new ArrayList<>(1);
        bindings.add(new RequestFormPresenterBinding());
        return bindings;
    }

    public final class RequestFormPresenterBinding extends PresenterField {

        public RequestFormPresenterBinding() {
            super("presenter", null, ServiceRequestFormPresenter.class);
        }

        @Override
        public final void bind(Object target, MvpPresenter presenter) {
            ServiceRequestFormFragment fragment = (ServiceRequestFormFragment) target;
            // The binder writes the field directly, so the fragment's presenter field has to stay
            // non-private.
            fragment.presenter = (ServiceRequestFormPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object target) {
            Bundle args = ((ServiceRequestFormFragment) target).requireArguments();
            // Reads the PromotionData stored under the "ServiceRequestFormFragment.Params" key;
            // requireArguments throws if the fragment has no arguments at all.
            PromotionData promotion = args.getParcelable("ServiceRequestFormFragment.Params");
            // A missing entry makes getParcelable return null, which fails here with
            // IllegalArgumentException instead of creating a presenter that holds null.
            if (promotion == null) {
                throw new IllegalArgumentException("promotion required");
            }

            return new ServiceRequestFormPresenter(promotion);
        }
    }
}
