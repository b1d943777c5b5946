/*
 * Connects RegistrationTypesFragment to its presenter for Moxy. getPresenterFields returns a
 * single field description, which creates a RegistrationTypesPresenter when one is needed and
 * binds it into the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration_types;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RegistrationTypesFragment$$PresentersBinder extends PresenterBinder<RegistrationTypesFragment> {

    public final class PresenterFieldImpl extends PresenterField<RegistrationTypesFragment> {

        public PresenterFieldImpl() {
            // Describes the presenter by the key "presenter" and the class
            // RegistrationTypesPresenter; the second argument is null.
            super("presenter", null, RegistrationTypesPresenter.class);
        }

        @Override
        public final void bind(RegistrationTypesFragment target, MvpPresenter presenter) {
            // The cast is safe because this field only ever provides RegistrationTypesPresenter
            // instances.
            target.presenter = (RegistrationTypesPresenter) presenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(RegistrationTypesFragment target) {
            // The presenter takes no constructor arguments, so it needs nothing from the fragment.
            return new RegistrationTypesPresenter();
        }
    }

    @Override
    public List<PresenterField<? super RegistrationTypesFragment>> getPresenterFields() {
        // A capacity of 1 matches the one presenter field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldImpl());
        return arrayList;
    }
}
