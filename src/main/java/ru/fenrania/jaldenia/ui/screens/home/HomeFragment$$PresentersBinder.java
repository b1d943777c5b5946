/*
 * Tells Moxy how to create and inject the presenter of HomeFragment. getPresenterFields returns a
 * single field description: its providePresenter builds a new HomePresenter, and its bind stores
 * the presenter Moxy hands back into the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class HomeFragment$$PresentersBinder extends PresenterBinder<HomeFragment> {

    public final class HomePresenterField extends PresenterField {
        public HomePresenterField() {
            super("presenter", null, HomePresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((HomeFragment) obj).presenter = (HomePresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            return new HomePresenter();
        }
    }

    @Override
    public List<PresenterField<? super HomeFragment>> getPresenterFields() {
        // The capacity of 1 matches the one injected field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new HomePresenterField());
        return arrayList;
    }
}
