/*
 * Tells Moxy how to create and inject the presenter of DebugLogsFragment. The single binding for
 * the field "presenter" creates a new DebugLogsPresenter in providePresenter, and bind casts it
 * and stores it on the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.debug.logs;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DebugLogsFragment$$PresentersBinder extends moxy.PresenterBinder<DebugLogsFragment> {

    public class PresenterFieldBinding extends moxy.presenter.PresenterField<DebugLogsFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, DebugLogsPresenter.class);
        }

        @Override
        public void bind(@NonNull DebugLogsFragment target, @NonNull MvpPresenter presenter) {
            // The cast depends on the presenter having been created by providePresenter below.
            target.presenter = (DebugLogsPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter providePresenter(@NonNull DebugLogsFragment target) {
            return new DebugLogsPresenter();
        }
    }

    @Override
    @NonNull
    public List<PresenterField<? super DebugLogsFragment>> getPresenterFields() {
        // The capacity of one matches the single presenter field.
        List<PresenterField<? super DebugLogsFragment>> presenters = new ArrayList<moxy.presenter.PresenterField<? super ru.fenrania.jaldenia.ui.screens.debug.logs.DebugLogsFragment>>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }
}
