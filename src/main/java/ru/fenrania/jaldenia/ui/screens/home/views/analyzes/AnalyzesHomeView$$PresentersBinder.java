/*
 * Lets Moxy create and inject the presenter of AnalyzesHomeView. The single field binder builds a
 * new AnalyzesHomePresenter when asked and writes the presenter Moxy supplies into the view's
 * presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.analyzes;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AnalyzesHomeView$$PresentersBinder extends PresenterBinder<AnalyzesHomeView> {

    public final class PresenterFieldBinder extends PresenterField<AnalyzesHomeView> {
        public PresenterFieldBinder() {
            super("presenter", null, AnalyzesHomePresenter.class);
        }

        @Override
        public final void bind(AnalyzesHomeView target, MvpPresenter presenter) {
            target.presenter = (AnalyzesHomePresenter) presenter;
        }

        @Override
        public final MvpPresenter<? extends Object> providePresenter(AnalyzesHomeView target) {
            return new AnalyzesHomePresenter();
        }
    }

    @Override
    public List<PresenterField<? super AnalyzesHomeView>> getPresenterFields() {
        // Sized for the one presenter field.
        ArrayList<PresenterField<? super AnalyzesHomeView>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinder());
        return list;
    }
}
