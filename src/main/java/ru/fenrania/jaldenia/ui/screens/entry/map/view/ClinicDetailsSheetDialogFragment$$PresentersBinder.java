/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields returns one binding. Its
 * providePresenter builds a ClinicDetailsSheetDialogPresenter from the fragment's clinic and
 * registerCallback, and its bind stores the result in the fragment's presenter field. Both
 * fragment fields must be set before the presenter is created, because the presenter keeps them in
 * final fields and later changes on the fragment never reach it.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ClinicDetailsSheetDialogFragment$$PresentersBinder extends PresenterBinder<ClinicDetailsSheetDialogFragment> {

    public final class PresenterFieldBinding extends PresenterField<ClinicDetailsSheetDialogFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, ClinicDetailsSheetDialogPresenter.class);
        }

        @Override
        public final void bind(ClinicDetailsSheetDialogFragment target, MvpPresenter presenter) {
            // The cast only succeeds for a ClinicDetailsSheetDialogPresenter, such as the one
            // providePresenter returns.
            target.presenter = (ClinicDetailsSheetDialogPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(ClinicDetailsSheetDialogFragment target) {
            target.getClass();

            return new ClinicDetailsSheetDialogPresenter(
                target.clinic,
                target.registerCallback
            );
        }
    }

    @Override
    public List<PresenterField<? super ClinicDetailsSheetDialogFragment>> getPresenterFields() {
            ArrayList arrayList = new ArrayList(1);
            arrayList.add(new PresenterFieldBinding());
            return arrayList;
    }
}
