/*
 * Tells Moxy how to create and inject the presenter for AuthFragment. The binder lists one field,
 * which builds an AuthPresenter and writes it into the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.auth;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AuthFragment$$PresentersBinder extends PresenterBinder<AuthFragment> {

    @Override
    public List<PresenterField<? super AuthFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new AuthPresenterField());
        return arrayList;
    }

    public final class AuthPresenterField extends PresenterField {
        public AuthPresenterField() {
            // Registers the field under the tag "presenter" with no presenter id and the type
            // AuthPresenter.
            super("presenter", null, AuthPresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((AuthFragment) obj).presenter = (AuthPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            AuthFragment fragment = (AuthFragment) obj;
            // The fragment argument is not consulted, because the presenter needs no arguments
            // from it.
            return new AuthPresenter();
        }
    }
}
