/*
 * Tells Moxy how to give SettingsFragment its presenter. getPresenterFields lists one binding for
 * the presenter field. Moxy uses providePresenter to create a SettingsPresenter and bind to store
 * it in the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.settings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            // Registers the binding under the tag "presenter" for the SettingsPresenter class.
            super("presenter", null, SettingsPresenter.class);
        }

        /**
         * Writes the presenter Moxy supplies into the fragment's public presenter field, which
         * getPresenter later reads.
         */
        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((SettingsFragment) obj).presenter = (SettingsPresenter) mvpPresenter;
        }

        /**
         * The fragment argument is not used: each call returns a new SettingsPresenter with no
         * arguments.
         */
        @Override
        public final MvpPresenter providePresenter(Object obj) {
            SettingsFragment settingsFragment = (SettingsFragment) obj;
            return new SettingsPresenter();
        }
    }

    /**
     * Returns a one-element list, since the fragment has a single presenter field.
     */
    @Override
    public List<PresenterField<? super SettingsFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
