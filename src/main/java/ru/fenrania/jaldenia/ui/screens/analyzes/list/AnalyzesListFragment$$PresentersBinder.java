/*
 * Tells Moxy how to fill AnalyzesListFragment's presenter field. getPresenterFields describes the
 * single field. When Moxy needs a presenter, providePresenter builds it, and bind then writes it
 * into the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AnalyzesListFragment$$PresentersBinder extends PresenterBinder<AnalyzesListFragment> {

    @Override
    public List<PresenterField<? super AnalyzesListFragment>> getPresenterFields() {
        List<PresenterField<? super AnalyzesListFragment>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, AnalyzesListPresenter.class);
        }

        /**
         * Casts are unchecked, so target must be an AnalyzesListFragment.
         */
        @Override
        public final void bind(Object target, MvpPresenter presenter) {
            ((AnalyzesListFragment) target).presenter = (AnalyzesListPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object delegated) {
            // The argument is ignored, and every call builds a new presenter with no parameters.
            return new AnalyzesListPresenter();
        }
    }
}
