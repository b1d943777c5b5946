/*
 * Gives Moxy one field descriptor for the fragment's presenter. getPresenterFields returns a
 * one-item list holding that descriptor. Its providePresenter builds an AddProfilePresenter with
 * no arguments, and its bind stores the instance Moxy supplies into the fragment's presenter
 * field.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor.addprofile;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddProfileFragment$$PresentersBinder extends PresenterBinder<AddProfileFragment> {

    public final class AddProfilePresenterField extends PresenterField<AddProfileFragment> {
        public AddProfilePresenterField() {
            super("presenter", null, AddProfilePresenter.class);
        }

        @Override
        public final void bind(AddProfileFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever creates AddProfilePresenter
            // instances.
            target.presenter = (AddProfilePresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(AddProfileFragment target) {
            return new AddProfilePresenter();
        }
    }

    @Override
    public List<PresenterField<? super AddProfileFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new AddProfilePresenterField());
        return arrayList;
    }
}
