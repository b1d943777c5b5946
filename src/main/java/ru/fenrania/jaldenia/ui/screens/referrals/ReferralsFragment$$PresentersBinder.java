/*
 * Moxy binder for ReferralsFragment with exactly one PresenterField, named "presenter".
 * providePresenter creates a new ReferralsPresenter, and bind writes the presenter Moxy supplies
 * into the fragment's public presenter field. That field therefore has to stay assignable from
 * outside the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.referrals;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ReferralsFragment$$PresentersBinder extends PresenterBinder<ReferralsFragment> {

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, ReferralsPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((ReferralsFragment) ((ReferralsFragment) obj)).presenter = (ReferralsPresenter) mvpPresenter;
        }

        @Override // moxy.presenter.PresenterField
        public final MvpPresenter providePresenter(Object obj) {
            ReferralsFragment referralsFragment = (ReferralsFragment) obj;
            // Each call builds a fresh presenter with no constructor arguments; the fragment
            // argument is only cast.
            return new ReferralsPresenter();
        }
    }
    @Override // moxy.PresenterBinder
    public List<PresenterField<? super ReferralsFragment>> getPresenterFields() {
        // The capacity of 1 matches the single field the list holds.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
