/*
 * Tells Moxy how to fill MyDocumentsFragment's presenter field. getPresenterFields returns a
 * single binding: its providePresenter creates a fresh MyDocumentsPresenter, and its bind stores
 * that presenter into the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.more.mydocuments;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MyDocumentsFragment$$PresentersBinder extends PresenterBinder<MyDocumentsFragment> {

    public final class PresenterFieldBinding extends PresenterField<MyDocumentsFragment> {
        public PresenterFieldBinding() {
            // "presenter" names the target field and MyDocumentsPresenter.class is the presenter
            // type; null is passed as the tag argument.
            super("presenter", null, MyDocumentsPresenter.class);
        }

        @Override
        public void bind(MyDocumentsFragment target, MvpPresenter presenter) {
            target.presenter = (MyDocumentsPresenter) presenter;
        }

        @Override
        public MvpPresenter<? super MyDocumentsFragment> providePresenter(MyDocumentsFragment target) {
            return new MyDocumentsPresenter();
        }
    }

    @Override
    public List<PresenterField<? super MyDocumentsFragment>> getPresenterFields() {
        // The list is sized 1 because exactly one field is bound.
        List<PresenterField<? super MyDocumentsFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }
}
