/*
 * Tells the Moxy framework how to supply and inject the presenter of DebugFragment.
 * getPresenterFields returns one binding for the field named "presenter": its providePresenter
 * creates a new DebugPresenter, and its bind casts that presenter and stores it on the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.debug;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DebugFragment$$PresentersBinder extends moxy.PresenterBinder<DebugFragment> {

    public class PresenterFieldBinding extends moxy.presenter.PresenterField<DebugFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, DebugPresenter.class);
        }

        @Override
        public void bind(@NonNull DebugFragment target, @NonNull MvpPresenter presenter) {
            target.presenter = (DebugPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter providePresenter(@NonNull DebugFragment target) {
            return new DebugPresenter();
        }
    }

    @Override
    @NonNull
    public List<PresenterField<? super DebugFragment>> getPresenterFields() {
        // The list is sized for the single presenter field this fragment declares.
        List<PresenterField<? super DebugFragment>> presenters = new ArrayList<moxy.presenter.PresenterField<? super ru.fenrania.jaldenia.ui.screens.debug.DebugFragment>>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }
}
