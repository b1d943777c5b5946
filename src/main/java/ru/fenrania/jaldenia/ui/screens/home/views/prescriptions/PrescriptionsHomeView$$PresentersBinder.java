/*
 * getPresenterFields returns a one-element list holding a PresenterFieldBinder; Moxy calls its
 * providePresenter when it needs a presenter and its bind to store it in the view's public field.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.prescriptions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy to inject PrescriptionsHomePresenter into the "presenter" field, creating a new one
 * when asked.
 */
public class PrescriptionsHomeView$$PresentersBinder extends PresenterBinder<PrescriptionsHomeView> {

    public final class PresenterFieldBinder extends PresenterField<PrescriptionsHomeView> {
        public PresenterFieldBinder() {
            super("presenter", null, PrescriptionsHomePresenter.class);
        }

        @Override
        public final void bind(PrescriptionsHomeView target, MvpPresenter presenter) {
            target.presenter = (PrescriptionsHomePresenter) presenter;
        }

        @Override
        public final MvpPresenter<? extends Object> providePresenter(PrescriptionsHomeView target) {
            // The view argument is not used: the presenter is built with no arguments, so nothing
            // from the view reaches its constructor.
            return new PrescriptionsHomePresenter();
        }
    }

    @Override
    public List<PresenterField<? super PrescriptionsHomeView>> getPresenterFields() {
        ArrayList<PresenterField<? super PrescriptionsHomeView>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinder());
        return list;
    }
}
