/*
 * Registers one field, "presenter", on ReferralsHomeView: bind casts the target and presenter to
 * their concrete types and assigns the field, and providePresenter ignores the view and builds a
 * new ReferralsHomePresenter with no arguments.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.referrals;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ReferralsHomeView$$PresentersBinder extends PresenterBinder<ReferralsHomeView> {

    public final class ReferralsHomePresenterField extends PresenterField {
        public ReferralsHomePresenterField() {
            super("presenter", null, ReferralsHomePresenter.class);
        }
        /**
         * With the raw PresenterField type the target comes in as Object, so a wrong type surfaces
         * only as a ClassCastException at the cast.
         */
        public final void bind(Object o, MvpPresenter mvpPresenter) {
            ((ReferralsHomeView) o).presenter = (ReferralsHomePresenter) mvpPresenter;
        }
        public final MvpPresenter providePresenter(Object o) {
            return new ReferralsHomePresenter();
        }
    }

    public List<PresenterField<? super ReferralsHomeView>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new ReferralsHomePresenterField());
        return arrayList;
    }

}
