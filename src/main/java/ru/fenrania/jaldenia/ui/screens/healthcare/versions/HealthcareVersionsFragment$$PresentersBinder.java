/*
 * Supplies Moxy with the fragment's one presenter field. getPresenterFields returns a single field
 * object, which builds a HealthcareVersionsPresenter from the fragment's arguments in
 * providePresenter and then stores it in the fragment's presenter field through bind.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.versions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HealthcareVersionsFragment$$PresentersBinder extends PresenterBinder<HealthcareVersionsFragment> {

    /**
     * Binds the presenter field of the fragment.
     */
    public final class HealthcarePresenterField extends PresenterField {
        public HealthcarePresenterField() {
            super("presenter", null, HealthcareVersionsPresenter.class);
        }

        @Override
        public final void bind(final Object obj, MvpPresenter mvpPresenter) {
            ((HealthcareVersionsFragment)obj).presenter = (HealthcareVersionsPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(final Object obj) {
            // Both ids come from the fragment's argument bundle. requireArguments throws
            // IllegalStateException when no bundle was set, and a missing key yields 0 instead of
            // failing, so a caller must put both longs in the bundle before the fragment is shown.
            return new HealthcareVersionsPresenter(Long.valueOf(((HealthcareVersionsFragment) obj).requireArguments().getLong("HealthcareVersionsFragment.ProgramId")), Long.valueOf(((HealthcareVersionsFragment) obj).requireArguments().getLong("HealthcareVersionsFragment.ProgramVersionId")));
        }
    }

    @Override
    public List<PresenterField<? super HealthcareVersionsFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new HealthcarePresenterField());
        return arrayList;
    }
}
