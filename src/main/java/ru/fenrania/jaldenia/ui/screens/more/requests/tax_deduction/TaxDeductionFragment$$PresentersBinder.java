/*
 * Tells Moxy how to fill TaxDeductionFragment.presenter. getPresenterFields returns a single field
 * descriptor. Its providePresenter builds a new TaxDeductionPresenter when Moxy asks for one, and
 * its bind writes the presenter Moxy picked into the fragment's field.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.tax_deduction;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class TaxDeductionFragment$$PresentersBinder extends PresenterBinder<TaxDeductionFragment> {

    /** Presenter presenter binder*/
    public final class PresenterProvider extends PresenterField<TaxDeductionFragment> {
        public PresenterProvider()
        {
            // The tag "presenter", a null presenter id and the presenter class are what Moxy uses
            // to identify this field when it stores and looks up presenters.
            super("presenter", null, TaxDeductionPresenter.class);
        }

        public void bind(TaxDeductionFragment target, MvpPresenter presenter)
        {
            // The cast holds because providePresenter only ever creates TaxDeductionPresenter
            // instances.
            target.presenter = (TaxDeductionPresenter) presenter;
        }

        public MvpPresenter providePresenter(TaxDeductionFragment target)
        {
            return new TaxDeductionPresenter();
        }
    }

    public TaxDeductionFragment$$PresentersBinder()
    {
        super();
    }

    public List<PresenterField<? super TaxDeductionFragment>> getPresenterFields()
    {
        // The capacity of 1 matches the single injected field.
        List<PresenterField<? super TaxDeductionFragment>> presenters = new ArrayList<>(1);
        presenters.add(new TaxDeductionFragment$$PresentersBinder.PresenterProvider());
        return presenters;
    }
}
