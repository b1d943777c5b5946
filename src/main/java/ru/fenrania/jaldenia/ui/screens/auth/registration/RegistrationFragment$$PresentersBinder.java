/*
 * Moxy reads getPresenterFields to learn which presenter the fragment holds, calls
 * providePresenter when it needs a new one, and then calls bind to store it in the fragment's
 * field.
 */
package ru.fenrania.jaldenia.ui.screens.auth.registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy which field of RegistrationFragment receives its presenter; the fragment's
 * providePresenter creates it (for the phone number argument).
 */
public class RegistrationFragment$$PresentersBinder extends PresenterBinder<RegistrationFragment> {

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, RegistrationPresenter.class);
        }

        /**
         * Raw PresenterField signature, so both arguments arrive as Object; a target or presenter
         * of another type throws ClassCastException here.
         */
        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((RegistrationFragment) obj).presenter = (RegistrationPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            return ((RegistrationFragment) obj).providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super RegistrationFragment>> getPresenterFields() {
        // A one-entry list, since the fragment has a single injected field.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
