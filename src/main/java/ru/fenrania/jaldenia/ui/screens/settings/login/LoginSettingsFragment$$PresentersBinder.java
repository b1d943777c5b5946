/*
 * Tells Moxy how to supply LoginSettingsFragment's presenter. It lists one PresenterField for the
 * field named presenter, which Moxy uses to create a LoginSettingsPresenter and then write it into
 * the fragment before the fragment reads it.
 */
package ru.fenrania.jaldenia.ui.screens.settings.login;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class LoginSettingsFragment$$PresentersBinder extends PresenterBinder<LoginSettingsFragment> {

    /**
     * Presenter binder
     */
    public class PresenterBinding extends PresenterField<LoginSettingsFragment> {
        public PresenterBinding() {
            super("presenter", null, LoginSettingsPresenter.class);
        }

        @Override
        public void bind(LoginSettingsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter in this binding only ever returns a
            // LoginSettingsPresenter.
            target.presenter = (LoginSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginSettingsFragment target) {
            // Each call builds a new presenter, with no arguments, and Moxy decides when to call
            // this.
            return new LoginSettingsPresenter();
        }
    }

    @Override
    public List<PresenterField<? super LoginSettingsFragment>> getPresenterFields() {
        List<PresenterField<? super LoginSettingsFragment>> presenters
                = new ArrayList<>(1);
        // The list is sized for exactly one field, since the fragment declares one injected
        // presenter.
        presenters.add(new PresenterBinding());

        return presenters;
    }
}
