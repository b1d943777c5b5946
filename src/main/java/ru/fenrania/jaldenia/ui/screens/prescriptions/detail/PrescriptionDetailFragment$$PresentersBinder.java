/*
 * Connects the detail fragment to its presenter through Moxy. It gives Moxy one PresenterField,
 * tagged "presenter". When a presenter is needed, providePresenter builds it from the fragment's
 * arguments, and bind writes the result into the fragment's presenter field. The argument keys
 * read here must match the keys used wherever those arguments are put into the bundle.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.detail;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.fenrania.jaldenia.domain.models.PrescriptionData;

public class PrescriptionDetailFragment$$PresentersBinder extends PresenterBinder<PrescriptionDetailFragment> {

    public final class PresenterFieldProvider extends PresenterField {
        public PresenterFieldProvider() {
            super("presenter", null, PrescriptionDetailPresenter.class);
        }

        @Override
        public final void bind(Object target, MvpPresenter presenter) {
            ((PrescriptionDetailFragment) target).presenter = (PrescriptionDetailPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object delegateObject) {
            PrescriptionDetailFragment target = (PrescriptionDetailFragment) delegateObject;
            // requireArguments throws if the fragment was created without an arguments bundle, so
            // a presenter can only be built for a fragment that has one.
            Bundle args = target.requireArguments();
            // getLong gives 0 when the key is absent, so a missing id reaches the presenter as 0
            // rather than failing.
            long prescriptionId = args.getLong("PrescriptionDetailFragment.prescriptionId");
            PrescriptionData prescriptionData = null;
            Serializable serializable = args.getSerializable("PrescriptionDetailFragment.prescriptionData");
            // The instanceof check turns both a missing value and a value of another type into
            // null instead of a ClassCastException.
            if (serializable instanceof PrescriptionData) {
                prescriptionData = (PrescriptionData) serializable;
            }
            return new PrescriptionDetailPresenter(prescriptionId, prescriptionData);
        }
    }

    @Override
    public List<PresenterField<? super PrescriptionDetailFragment>> getPresenterFields() {
        // The capacity is 1 because exactly one presenter field is added.
        List<PresenterField<? super PrescriptionDetailFragment>> result = new ArrayList<>(1);
        result.add(new PresenterFieldProvider());
        return result;
    }
}
