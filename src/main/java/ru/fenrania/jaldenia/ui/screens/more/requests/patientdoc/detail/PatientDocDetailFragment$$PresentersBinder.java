/*
 * Moxy binder for the fragment's @InjectPresenter field. getPresenterFields returns one
 * PresenterField for the field named presenter. It builds a PatientDocDetailPresenter from the
 * fragment's lazily read detail params, then writes the instance back into the fragment's public
 * presenter field through bind.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;
import patientdoc.DocumentTypeItem;

public class PatientDocDetailFragment$$PresentersBinder extends PresenterBinder<PatientDocDetailFragment> {

    @Override
    public List<PresenterField<? super PatientDocDetailFragment>> getPresenterFields() {
        ArrayList list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, PatientDocDetailPresenter.class);
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            PatientDocDetailFragment fragment = (PatientDocDetailFragment) obj;
            // The detail params are null when the arguments lack a DocumentTypeItem, and the
            // presenter then receives that null unchanged.
            return new PatientDocDetailPresenter((DocumentTypeItem) fragment.detailParams$delegate.getValue());
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((PatientDocDetailFragment) obj).presenter = (PatientDocDetailPresenter) mvpPresenter;
        }
    }
}
