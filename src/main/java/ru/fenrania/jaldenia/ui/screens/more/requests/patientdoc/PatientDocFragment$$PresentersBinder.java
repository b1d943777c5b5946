/*
 * Supplies the Moxy presenter library with the one presenter field of PatientDocFragment.
 * getPresenterFields returns a single field descriptor. Its providePresenter creates a new
 * PatientDocPresenter, and its bind writes the presenter into the fragment's public presenter
 * field.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PatientDocFragment$$PresentersBinder extends PresenterBinder<PatientDocFragment> {
    @Override
    public List<PresenterField<? super PatientDocFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PatientDocPresenterBinder());
        return arrayList;
    }


    public final class PatientDocPresenterBinder extends PresenterField {
        public PatientDocPresenterBinder() {
            // The tag "presenter" names the fragment field that bind assigns, and the class tells
            // the library which presenter type to expect.
            super("presenter", null, PatientDocPresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((PatientDocFragment) obj).presenter = (PatientDocPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            PatientDocFragment patientDocFragment = (PatientDocFragment) obj;
            // Each call returns a newly created presenter.
            return new PatientDocPresenter();
        }
    }
}
