/*
 * Moxy presenter binder for the services list fragment: it declares the fragment's one presenter
 * field, creates the presenter from the group id in the arguments and assigns it to the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.services.list;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ServicesFragment$$PresentersBinder extends PresenterBinder<ServicesFragment> {

    @Override
    public List<PresenterField<? super ServicesFragment>> getPresenterFields() {
        List<PresenterField<? super ServicesFragment>> bindings = new ArrayList<>(1);
        bindings.add(new ServicesPresenterBinding());
        return bindings;
    }

    public final class ServicesPresenterBinding extends PresenterField {

        public ServicesPresenterBinding() {
            super("presenter", null, ServicesPresenter.class);
        }

        @Override
        public final void bind(Object target, MvpPresenter presenter) {
            ServicesFragment fragment = (ServicesFragment) target;
            fragment.presenter = (ServicesPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object target) {
            Bundle args = ((ServicesFragment) target).requireArguments();
            // getLong returns 0 when the key is absent, so a fragment opened without it gets a
            // presenter for group 0, and the title stays unset unless some group has id 0.
            long serviceGroupId = args.getLong("ServicesFragment.Params");

            return new ServicesPresenter(serviceGroupId);
        }
    }
}
