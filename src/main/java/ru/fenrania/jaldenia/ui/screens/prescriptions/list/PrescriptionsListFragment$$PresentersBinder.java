/*
 * Binds the list fragment's presenter for Moxy. Unlike binders that ask the fragment, this one
 * constructs the presenter itself, so the fragment passes it no arguments.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.list;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Binds the single "presenter" field of the fragment to a presenter created by the binder.
 */
public class PrescriptionsListFragment$$PresentersBinder extends PresenterBinder<PrescriptionsListFragment> {

    public final class PresenterFieldBinding extends PresenterField<PrescriptionsListFragment> {
        public PresenterFieldBinding() {
            // The tag "presenter" keys the field, and the class names the type it holds.
            super("presenter", null, PrescriptionsListPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public final void bind(PrescriptionsListFragment prescriptionsListFragment, MvpPresenter presenter) {
            // Assigns the presenter the fragment's getPresenter returns; before this runs that
            // getter throws.
            prescriptionsListFragment.presenter = (PrescriptionsListPresenter) presenter;
        }

        /**
         * Moxy calls this when it needs a presenter for the field; the fragment plays no part.
         */
        @Override // moxy.presenter.PresenterField
        public final MvpPresenter providePresenter(PrescriptionsListFragment prescriptionsListFragment) {
            // Creates a new presenter with no arguments.
            return new PrescriptionsListPresenter();
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super PrescriptionsListFragment>> getPresenterFields() {
        // A raw list holding the single binding.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
