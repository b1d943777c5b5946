/*
 * Moxy presenter binder for SolroRexDetailFragment that reports a single presenter field. That
 * field's providePresenter builds a SolroRexDetailPresenter from the fragment's lazily read
 * params, and its bind writes the resulting presenter into the fragment's public presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.solrorex.detail;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.garnezo.ValueHolder;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SolroRexDetailFragment$$PresentersBinder extends PresenterBinder<SolroRexDetailFragment> {
    public final class PresenterFieldImpl extends PresenterField<SolroRexDetailFragment> {
        public PresenterFieldImpl() {
            super("presenter", null, SolroRexDetailPresenter.class);
        }

        @Override
        public final void bind(SolroRexDetailFragment target, MvpPresenter presenter) {
            target.presenter = (SolroRexDetailPresenter) presenter;
        }

        @Override
        public final MvpPresenter<? super SolroRexDetailFragment> providePresenter(SolroRexDetailFragment target) {
            SolroRexDetailFragment solroRexDetailFragment = target;
            Objects.requireNonNull(solroRexDetailFragment);
            // Reading params here resolves the fragment's arguments; when they hold no
            // ValueHolder, the presenter is constructed with null.
            return new SolroRexDetailPresenter((ValueHolder) solroRexDetailFragment.params.getValue());
        }
    }

    public SolroRexDetailFragment$$PresentersBinder() {
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super SolroRexDetailFragment>> getPresenterFields() {
        // The capacity of 1 matches the one field added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldImpl());
        return arrayList;
    }
}
