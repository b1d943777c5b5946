/*
 * Lets Moxy build and bind the cancellation fragment's presenter. The one field object asks the
 * fragment for a new presenter and writes the presenter Moxy hands back into the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.cancellation;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Binds the fragment's "presenter" field to the presenter its providePresenter makes (written like
 * the tree's other binders; the tree has none for this fragment).
 */
public class PrescriptionCancellationFragment$$PresentersBinder extends PresenterBinder<PrescriptionCancellationFragment> {

    public final class PresenterFieldBinding extends PresenterField<PrescriptionCancellationFragment> {
        public PresenterFieldBinding() {
            // The tag "presenter" keys this field for Moxy, and PrescriptionCancellationPresenter
            // is the type it holds.
            super("presenter", null, PrescriptionCancellationPresenter.class);
        }

        @Override
        public final void bind(PrescriptionCancellationFragment fragment, MvpPresenter presenter) {
            // The cast throws ClassCastException if Moxy hands back another type.
            fragment.presenter = (PrescriptionCancellationPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(PrescriptionCancellationFragment fragment) {
            return fragment.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super PrescriptionCancellationFragment>> getPresenterFields() {
        // One entry, for the one field.
        List<PresenterField<? super PrescriptionCancellationFragment>> fields = new ArrayList<>(1);
        fields.add(new PresenterFieldBinding());
        return fields;
    }
}
