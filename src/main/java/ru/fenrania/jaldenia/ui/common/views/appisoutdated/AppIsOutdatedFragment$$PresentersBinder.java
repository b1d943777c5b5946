/*
 * Moxy asks this binder for the fragment's presenter fields, creates each presenter through
 * providePresenter, and then bind writes it into the fragment.
 */
package ru.fenrania.jaldenia.ui.common.views.appisoutdated;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field of AppIsOutdatedFragment receives its presenter; the fragment's
 * providePresenter creates it (for the state in its arguments).
 */
public class AppIsOutdatedFragment$$PresentersBinder extends PresenterBinder<AppIsOutdatedFragment> {

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, AppIsOutdatedPresenter.class);
        }

        /**
         * Assigns the field directly, so AppIsOutdatedFragment.presenter must stay visible to this
         * package and be typed AppIsOutdatedPresenter.
         */
        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((AppIsOutdatedFragment) obj).presenter = (AppIsOutdatedPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            return ((AppIsOutdatedFragment) obj).providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super AppIsOutdatedFragment>> getPresenterFields() {
        // One binding for one presenter field; a second presenter field would need a second entry.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
