/*
 * Tells Moxy how to create and inject ZalriTixFragment's single presenter. getPresenterFields
 * returns one binding for the field "presenter": providePresenter builds a ZalriTixPresenter from
 * the visit id in the fragment's arguments, and bind writes the result into the fragment's
 * presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.visits.evaluation;

import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ZalriTixFragment$$PresentersBinder extends PresenterBinder<ZalriTixFragment> {

    public final class PresenterFieldBinding extends PresenterField<ZalriTixFragment> {

        public PresenterFieldBinding() {
            super("presenter", null, ZalriTixPresenter.class);
        }

        @Override
        public final void bind(ZalriTixFragment target, MvpPresenter presenter) {
            target.presenter = (ZalriTixPresenter) presenter;
        }

        @Override
        public final MvpPresenter<?> providePresenter(ZalriTixFragment target) {
            BaseBundle bundle = target.getArguments();
            // Without arguments no presenter can be built, so creation fails at once instead of
            // running with an unknown visit.
            if (bundle == null) {
                throw new IllegalArgumentException("visitId(int) required");
            }
            // getLong returns 0 for a missing key, so a bundle without this entry still yields a
            // presenter for visit 0.
            long visitId = bundle.getLong("VISIT_EVALUATE_PARAMS");

            return new ZalriTixPresenter(visitId);
        }
    }

    @Override
    public List<PresenterField<? super ZalriTixFragment>> getPresenterFields() {
        List<PresenterField<? super ZalriTixFragment>> presenters = new ArrayList<PresenterField<? super ZalriTixFragment>>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }
}
