/*
 * Lets Moxy fill the fragment's presenter. getPresenterFields lists one field object: its
 * providePresenter asks the fragment to build the presenter, and its bind writes that presenter
 * back into the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Binds the fragment's one injected presenter, built by the fragment's providePresenter (the
 * request id from its arguments, null for a new request).
 */
public class ZenlaLiaDetailFragment$$PresentersBinder extends PresenterBinder<ZenlaLiaDetailFragment> {

    @Override
    public List<PresenterField<? super ZenlaLiaDetailFragment>> getPresenterFields() {
        // One entry, for the one field this binder handles; another field would need its own
        // PresenterField added here.
        ArrayList list = new ArrayList(1);
        list.add(new PresenterBinding());
        return list;
    }

    public final class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            super("presenter", null, ZenlaLiaDetailPresenter.class);
        }

        /**
         * The cast needs Moxy to hand back a ZenlaLiaDetailPresenter; any other type throws
         * ClassCastException.
         */
        @Override
        public final void bind(Object delegated, MvpPresenter presenter) {
            ((ZenlaLiaDetailFragment) delegated).presenter = (ZenlaLiaDetailPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object delegated) {
            return ((ZenlaLiaDetailFragment) delegated).providePresenter();
        }
    }
}
