/*
 * Moxy binder for ResearchesListFragment with exactly one PresenterField, named "presenter".
 * providePresenter builds a new ResearchesListPresenter, and bind stores the presenter Moxy
 * supplies in the fragment's public presenter field. That field therefore has to stay assignable
 * from outside the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.researches;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ResearchesListFragment$$PresentersBinder extends PresenterBinder<ResearchesListFragment> {

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, ResearchesListPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((ResearchesListFragment) ((ResearchesListFragment) obj)).presenter = (ResearchesListPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public final MvpPresenter providePresenter(Object obj) {
            ResearchesListFragment researchesListFragment = (ResearchesListFragment) obj;
            // Every call returns a fresh presenter built with no arguments; the fragment argument
            // is only cast.
            return new ResearchesListPresenter();
        }
    }
    @Override // moxy.PresenterBinder
    public List<PresenterField<? super ResearchesListFragment>> getPresenterFields() {
        // Sized for the single field added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
