/*
 * Tells the Moxy library how to create and inject the presenter of HealthcareActiveFragment.
 * getPresenterFields reports exactly one field. That field's binding creates a
 * HealthcareActivePresenter and assigns it to the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HealthcareActiveFragment$$PresentersBinder extends PresenterBinder<HealthcareActiveFragment> {
    @Override
    public List<PresenterField<? super HealthcareActiveFragment>> getPresenterFields() {
        // The list is sized for its single entry.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            // Registers the field under the name presenter with a null tag and the presenter
            // class.
            super("presenter", null, HealthcareActivePresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((HealthcareActiveFragment) obj).presenter = (HealthcareActivePresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            // Each call returns a new presenter regardless of which fragment is passed in.
            HealthcareActiveFragment healthcareActiveFragment = (HealthcareActiveFragment) obj;
            return new HealthcareActivePresenter();
        }
    }
}
