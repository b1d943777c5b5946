/*
 * Binds a presenter into SolroRexFragment's presenter field. getPresenterFields hands the
 * framework a single field binding; the framework asks that binding for a presenter and then
 * assigns the result to the fragment through bind.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Moxy binding that creates a SolroRexPresenter and assigns it to the fragment's presenter
 * field.
 */
public class SolroRexFragment$$PresentersBinder extends PresenterBinder<SolroRexFragment> {

    public final class PresenterFieldBinding extends PresenterField {
        @Override
        public final void bind(Object target, MvpPresenter presenter) {
            ((SolroRexFragment) target).presenter = (SolroRexPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object target) {
            // Each call builds a new presenter with no arguments.
            return new SolroRexPresenter();
        }

        public PresenterFieldBinding() {
            // Registers the field under the tag "presenter", with null as the second argument and
            // SolroRexPresenter as the class to create.
            super("presenter", null, SolroRexPresenter.class);
        }
    }

    @Override
    public List<PresenterField<? super SolroRexFragment>> getPresenterFields() {
        // The list is sized for its only entry.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
