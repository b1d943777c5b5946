/*
 * Lets Moxy create the detail screen's presenter and inject it into the fragment.
 * getPresenterFields reports a single field, providePresenter builds the presenter from the
 * fragment's arguments, and bind stores the result in the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.detail;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HealthcareDetailFragment$$PresentersBinder extends PresenterBinder<HealthcareDetailFragment> {

    public final class DetailPresenterField extends PresenterField<HealthcareDetailFragment> {
        public DetailPresenterField() {
            super("presenter", null, HealthcareDetailPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public final void bind(HealthcareDetailFragment healthcareDetailFragment, MvpPresenter mvpPresenter) {
            healthcareDetailFragment.presenter = (HealthcareDetailPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public final MvpPresenter providePresenter(HealthcareDetailFragment healthcareDetailFragment) {
            Bundle arguments = healthcareDetailFragment.requireArguments();
            // requireArguments throws when the fragment has no arguments, and getLong yields 0 for
            // a missing key. The key must match the one newInstance writes.
            return new HealthcareDetailPresenter(arguments.getLong("HealthcareDetailFragment.ProgramId"));
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super HealthcareDetailFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new DetailPresenterField());
        return arrayList;
    }
}
