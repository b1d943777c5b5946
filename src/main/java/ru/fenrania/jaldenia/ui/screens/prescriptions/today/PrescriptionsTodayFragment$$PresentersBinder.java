/*
 * Lets Moxy create and bind the today fragment's presenter. The one field object constructs a
 * ZenviTraPresenter itself and writes the presenter Moxy hands back into the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.today;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Binds the single "presenter" field of the fragment to a presenter created by the binder (written
 * like the tree's other binders; the tree has none for this fragment).
 */
public class PrescriptionsTodayFragment$$PresentersBinder extends PresenterBinder<PrescriptionsTodayFragment> {

    public final class PresenterFieldBinding extends PresenterField<PrescriptionsTodayFragment> {
        public PresenterFieldBinding() {
            // The tag "presenter" keys the field, and ZenviTraPresenter is the type it holds.
            super("presenter", null, ZenviTraPresenter.class);
        }

        @Override // moxy.presenter.PresenterField
        public final void bind(PrescriptionsTodayFragment fragment, MvpPresenter presenter) {
            // The cast throws ClassCastException for any other presenter type.
            fragment.presenter = (ZenviTraPresenter) presenter;
        }

        @Override // moxy.presenter.PresenterField
        public final MvpPresenter providePresenter(PrescriptionsTodayFragment fragment) {
            // No fragment data is needed, so the binder calls the constructor directly.
            return new ZenviTraPresenter();
        }
    }

    @Override // moxy.PresenterBinder
    public List<PresenterField<? super PrescriptionsTodayFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
