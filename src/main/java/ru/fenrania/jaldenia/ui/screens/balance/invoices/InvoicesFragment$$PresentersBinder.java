/*
 * Tells Moxy how to fill InvoicesFragment's presenter field. The single PresenterField creates a
 * new InvoicesPresenter when Moxy asks for one and writes the instance Moxy hands back into the
 * fragment.
 */
package ru.fenrania.jaldenia.ui.screens.balance.invoices;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class InvoicesFragment$$PresentersBinder extends PresenterBinder<InvoicesFragment> {
    @Override
    public List<PresenterField<? super InvoicesFragment>> getPresenterFields() {
        // Capacity one matches the single annotated presenter field.
        List<PresenterField<? super InvoicesFragment>> result = new ArrayList<>(1);
        result.add(new InvoicesPresenterField());
        return result;
    }

    public final class InvoicesPresenterField extends PresenterField<InvoicesFragment> {
        public InvoicesPresenterField() {
            super("presenter", null, InvoicesPresenter.class);
        }

        @Override
        public final void bind(InvoicesFragment fragment, MvpPresenter presenter) {
            // The cast holds because providePresenter below builds only InvoicesPresenter for this
            // field.
            fragment.presenter = (InvoicesPresenter)presenter;
        }

        @Override
        public final MvpPresenter providePresenter(InvoicesFragment fragment) {
            return new InvoicesPresenter();
        }
    }
}
