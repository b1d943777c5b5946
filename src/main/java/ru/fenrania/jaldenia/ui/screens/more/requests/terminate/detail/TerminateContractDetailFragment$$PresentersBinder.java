/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a list with
 * one binding. Its providePresenter builds a TerminateContractDetailPresenter from the Id the
 * fragment reads lazily from its arguments, and its bind stores the resulting presenter in the
 * fragment's public presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import terminatecontract.Id;

public class TerminateContractDetailFragment$$PresentersBinder extends PresenterBinder<TerminateContractDetailFragment> {

    @Override
    public List<PresenterField<? super TerminateContractDetailFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }

    // Presenter binding
    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, TerminateContractDetailPresenter.class);
        }

        @Override
        public final void bind(Object delegated, MvpPresenter presenter) {
            ((TerminateContractDetailFragment) delegated).presenter = (TerminateContractDetailPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object delegated) {
            TerminateContractDetailFragment fragment = (TerminateContractDetailFragment) delegated;
            Objects.requireNonNull(fragment);
            // paramsLazy yields null when the arguments are missing or hold no Id under the
            // expected key, and in that case the presenter is built with a null Id.
            return new TerminateContractDetailPresenter((Id) fragment.paramsLazy.getValue());
        }
    }
}
