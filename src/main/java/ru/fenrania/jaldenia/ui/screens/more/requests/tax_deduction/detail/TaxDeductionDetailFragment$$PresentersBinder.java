/*
 * Tells the Moxy library how to create and attach this fragment's single presenter.
 * getPresenterFields hands Moxy one binding. That binding builds a TaxDeductionDetailPresenter
 * from the fragment's lazily read parameters, then bind stores the result back into the fragment's
 * presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction.detail;

import java.util.ArrayList;
import java.util.List;

import ui.taxdeduction.IntHolder;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TaxDeductionDetailFragment$$PresentersBinder extends PresenterBinder<TaxDeductionDetailFragment>  {
    @Override
    public List<PresenterField<? super TaxDeductionDetailFragment>> getPresenterFields() {
        // The list holds exactly one binding, because the fragment declares a single injected
        // presenter.
        ArrayList arrayList = new ArrayList<>(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, TaxDeductionDetailPresenter.class);
        }

        @Override
        public final MvpPresenter providePresenter(Object delegate) {
            final var fragment = (TaxDeductionDetailFragment) delegate;
            // The params value is null when the fragment's arguments lack an IntHolder under the
            // expected key, and null passes through the cast unchanged.
            return new TaxDeductionDetailPresenter((IntHolder) fragment.paramsLazy.getValue());
        }

        @Override
        public final void bind(Object delegate, MvpPresenter presenter) {
            ((TaxDeductionDetailFragment) delegate).presenter = (TaxDeductionDetailPresenter) presenter;
        }
    }
}
