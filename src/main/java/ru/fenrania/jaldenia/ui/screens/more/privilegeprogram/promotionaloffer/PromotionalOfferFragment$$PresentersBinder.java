/*
 * Moxy binder that tells the framework how to create and inject the presenter of
 * PromotionalOfferFragment. It exposes one presenter field. providePresenter builds a
 * PromotionalOfferPresenter from the offer stored in the fragment's arguments under
 * "PROMOTIONAL_OFFER". bind then writes the resulting instance into the fragment's public
 * presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promotionaloffer;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramActionServiceData;

public class PromotionalOfferFragment$$PresentersBinder extends PresenterBinder<PromotionalOfferFragment> {

    public final class PresenterFieldBinder extends PresenterField<PromotionalOfferFragment> {
        public PresenterFieldBinder() {
            // Tag "presenter", no presenter id, and the presenter class this field holds.
            super("presenter", (String) null, PromotionalOfferPresenter.class);
        }

        @Override
        public final void bind(PromotionalOfferFragment promotionalOfferFragment, MvpPresenter mvpPresenter) {
            promotionalOfferFragment.presenter = (PromotionalOfferPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(PromotionalOfferFragment promotionalOfferFragment) {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle; a bundle without the offer key yields null and reaches the exception below.
            PrivilegeProgramActionServiceData privilegeProgramActionServiceData = (PrivilegeProgramActionServiceData) promotionalOfferFragment.requireArguments().getParcelable("PROMOTIONAL_OFFER");
            if (privilegeProgramActionServiceData != null) {
                return new PromotionalOfferPresenter(privilegeProgramActionServiceData);
            }
            throw new IllegalArgumentException("Promotional offer is required");
        }
    }

    @Override
    public List<PresenterField<? super PromotionalOfferFragment>> getPresenterFields() {
        // Capacity 1 because this fragment has exactly one presenter field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder());
        return arrayList;
    }
}
