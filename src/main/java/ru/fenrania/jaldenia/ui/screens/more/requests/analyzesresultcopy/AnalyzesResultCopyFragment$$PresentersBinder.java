/*
 * Moxy binder for AnalyzesResultCopyFragment with one presenter field. Moxy calls providePresenter
 * to create a new AnalyzesResultCopyPresenter, and calls bind to store it in the fragment's
 * presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AnalyzesResultCopyFragment$$PresentersBinder extends PresenterBinder<AnalyzesResultCopyFragment> {

    public final class PresenterFieldBinder extends PresenterField<AnalyzesResultCopyFragment> {
        public PresenterFieldBinder() {
            // The tag "presenter" matches the fragment field; AnalyzesResultCopyPresenter is the
            // presenter class.
            super("presenter", null, AnalyzesResultCopyPresenter.class);
        }

        @Override
        public final void bind(AnalyzesResultCopyFragment analyzesResultCopyFragment, MvpPresenter mvpPresenter) {
            analyzesResultCopyFragment.presenter = (AnalyzesResultCopyPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(AnalyzesResultCopyFragment analyzesResultCopyFragment) {
            AnalyzesResultCopyFragment analyzesResultCopyFragment2 = analyzesResultCopyFragment;
            // The fragment argument is unused; each call builds a presenter with no arguments.
            return new AnalyzesResultCopyPresenter();
        }
    }

    @Override
    public List<PresenterField<? super AnalyzesResultCopyFragment>> getPresenterFields() {
        // Sized for the single field this fragment declares.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinder());
        return arrayList;
    }
}
