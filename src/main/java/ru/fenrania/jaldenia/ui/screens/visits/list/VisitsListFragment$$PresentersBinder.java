/*
 * Moxy binder that tells the framework how to fill the presenter field of VisitsListFragment. It
 * exposes one PresenterField, which creates a VisitsListPresenter when asked and assigns a given
 * presenter to the fragment's field.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class VisitsListFragment$$PresentersBinder extends PresenterBinder<VisitsListFragment> {

    public final class PresenterFieldBinding extends PresenterField<VisitsListFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, VisitsListPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public final void bind(VisitsListFragment visitsListFragment, MvpPresenter presenter) {
            // Writes straight into the public field, so getPresenter stops throwing only after
            // this has run.
            visitsListFragment.presenter = (VisitsListPresenter) presenter;
        }

        @Override // moxy.presenter.PresenterField
        public final MvpPresenter providePresenter(VisitsListFragment visitsListFragment) {
            return new VisitsListPresenter();
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super VisitsListFragment>> getPresenterFields() {
        // Sized for the one binding it holds.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
