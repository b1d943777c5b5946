/*
 * Moxy calls getPresenterFields to learn the fragment's injected field, then uses the returned
 * binding to create the presenter through the fragment and to write it into the fragment's
 * presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Binds the fragment's one injected presenter, built by the fragment's providePresenter (the
 * request id from its arguments, null for a new request).
 */
public class AnalyzesResultCopyDetailFragment$$PresentersBinder extends PresenterBinder<AnalyzesResultCopyDetailFragment> {

    @Override
    public List<PresenterField<? super AnalyzesResultCopyDetailFragment>> getPresenterFields() {
        ArrayList list = new ArrayList(1);
        list.add(new PresenterBinding());
        return list;
    }

    public final class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            super("presenter", null, AnalyzesResultCopyDetailPresenter.class);
        }

        /**
         * Raw PresenterField signature: the target and presenter arrive as Object and are cast, so
         * a wrong type throws ClassCastException here rather than failing to compile.
         */
        @Override
        public final void bind(Object delegated, MvpPresenter presenter) {
            ((AnalyzesResultCopyDetailFragment) delegated).presenter = (AnalyzesResultCopyDetailPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object delegated) {
            return ((AnalyzesResultCopyDetailFragment) delegated).providePresenter();
        }
    }
}
