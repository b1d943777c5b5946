/*
 * Supplies and attaches the single presenter of ImportantHomeView for Moxy. getPresenterFields
 * returns one field descriptor for the "presenter" field. Its providePresenter builds a fresh
 * ImportantHomePresenter without using the view's state. Its bind stores whatever presenter it is
 * given into the view's public presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.important;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ImportantHomeView$$PresentersBinder extends PresenterBinder<ImportantHomeView> {

    public final class ImportantHomePresenterField extends PresenterField {
        public ImportantHomePresenterField() {
            super("presenter", null, ImportantHomePresenter.class);
        }
        public final void bind(Object o, MvpPresenter mvpPresenter) {
            ((ImportantHomeView) o).presenter = (ImportantHomePresenter) mvpPresenter;
        }
        public final MvpPresenter providePresenter(Object o) {
            ImportantHomeView importantHomeView = (ImportantHomeView) o;
            return new ImportantHomePresenter();
        }
    }

    public List<PresenterField<? super ImportantHomeView>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new ImportantHomePresenterField());
        return arrayList;
    }

}
