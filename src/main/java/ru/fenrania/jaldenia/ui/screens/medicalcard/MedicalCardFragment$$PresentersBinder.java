/*
 * Tells Moxy how to create and attach the presenter for MedicalCardFragment. getPresenterFields
 * returns a single field descriptor. Moxy calls its providePresenter to build a
 * MedicalCardPresenter and its bind to store that presenter in the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MedicalCardFragment$$PresentersBinder extends PresenterBinder<MedicalCardFragment> {

    public final class MedicalCardPresenterField extends PresenterField<MedicalCardFragment> {
        public MedicalCardPresenterField() {
            super("presenter", null, MedicalCardPresenter.class);
        }

        @Override
        public final void bind(MedicalCardFragment medicalCardFragment, MvpPresenter mvpPresenter) {
            medicalCardFragment.presenter = (MedicalCardPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(MedicalCardFragment medicalCardFragment) {
            MedicalCardFragment medicalCardFragment2 = medicalCardFragment;
            // The fragment argument is not read, so the new presenter takes no state from the
            // fragment.
            return new MedicalCardPresenter();
        }
    }

    @Override
    public List<PresenterField<? super MedicalCardFragment>> getPresenterFields() {
        // A capacity of one matches the single presenter field this fragment declares.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new MedicalCardPresenterField());
        return arrayList;
    }
}
