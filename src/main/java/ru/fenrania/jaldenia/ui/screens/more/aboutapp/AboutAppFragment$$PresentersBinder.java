/*
 * Tells Moxy how to fill AboutAppFragment's presenter field. getPresenterFields returns a single
 * binding: its providePresenter creates a fresh AboutAppPresenter, and its bind stores that
 * presenter into the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.more.aboutapp;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AboutAppFragment$$PresentersBinder extends PresenterBinder<AboutAppFragment> {

    public final class PresenterFieldBinding extends PresenterField<AboutAppFragment> {
        public PresenterFieldBinding() {
            // "presenter" names the target field and AboutAppPresenter.class is the presenter
            // type; null is passed as the tag argument.
            super("presenter", null, AboutAppPresenter.class);
        }

        @Override
        public void bind(AboutAppFragment target, MvpPresenter presenter) {
            target.presenter = (AboutAppPresenter) presenter;
        }

        @Override
        public MvpPresenter<? super AboutAppFragment> providePresenter(AboutAppFragment target) {
            return new AboutAppPresenter();
        }
    }

    @Override
    public List<PresenterField<? super AboutAppFragment>> getPresenterFields() {
        // The list is sized 1 because exactly one field is bound.
        List<PresenterField<? super AboutAppFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }
}
