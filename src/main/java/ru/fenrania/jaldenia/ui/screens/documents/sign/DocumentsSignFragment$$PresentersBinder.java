/*
 * Lets Moxy attach a DocumentsSignPresenter to the fragment. getPresenterFields lists one field
 * binding, providePresenter creates a new presenter when Moxy asks for one, and bind writes it
 * into the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.documents.sign;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DocumentsSignFragment$$PresentersBinder extends PresenterBinder<DocumentsSignFragment> {

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, DocumentsSignPresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            DocumentsSignFragment documentsSignFragment = (DocumentsSignFragment) obj;
            // Until this assignment runs, the fragment's getPresenter throws, so any fragment code
            // that needs the presenter must run after binding.
            documentsSignFragment.presenter = (DocumentsSignPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            return new DocumentsSignPresenter();
        }
    }

    @Override
    public List<PresenterField<? super DocumentsSignFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
