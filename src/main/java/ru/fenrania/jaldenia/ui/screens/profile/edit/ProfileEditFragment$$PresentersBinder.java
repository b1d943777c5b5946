/*
 * Moxy presenter binding for ProfileEditFragment: it declares one presenter field, builds
 * ProfileEditPresenter from the fragment's docId, and then stores the result in the fragment's
 * presenter field through bind.
 */
package ru.fenrania.jaldenia.ui.screens.profile.edit;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ProfileEditFragment$$PresentersBinder extends PresenterBinder<ProfileEditFragment> {

    public final class PresenterFieldProvider extends PresenterField {
        public PresenterFieldProvider() {
            // Tag "presenter", no presenter id, and the presenter class that this field creates.
            super(
                "presenter",

                null, ProfileEditPresenter.class
            );
        }

        @Override
        public MvpPresenter providePresenter(final Object delegateObject) {
            final ProfileEditFragment target = (ProfileEditFragment)delegateObject;
            Objects.requireNonNull(target);
            // docId is resolved here, so the fragment's arguments must already be set; a null id,
            // from a zero or missing argument, is passed to the presenter as is.
            return new ProfileEditPresenter(target.docId.getValue());
        }

        @Override
        public void bind(final Object delegateObject, final MvpPresenter presenter) {
            ((ProfileEditFragment)delegateObject).presenter = (ProfileEditPresenter)presenter;
        }
    }
    @Override
    public List<PresenterField<? super ProfileEditFragment>> getPresenterFields() {
        // A new one-element list is built on each call.
        final ArrayList<PresenterField<? super ProfileEditFragment>> list = new ArrayList<>(1);
        list.add(new PresenterFieldProvider());
        return list;
    }
}
