/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns one field
 * binder. Its providePresenter builds a new FamilyBottomDialogPresenter, and its bind casts the
 * presenter Moxy hands back and stores it in the fragment's presenter field.
 */
package ru.fenrania.jaldenia.ui.screens.home.familydialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FamilyBottomDialogFragment$$PresentersBinder extends PresenterBinder<FamilyBottomDialogFragment> {

    public final class PresenterFieldBinder extends PresenterField<FamilyBottomDialogFragment> {
        public PresenterFieldBinder() {
            super("presenter", null, FamilyBottomDialogPresenter.class);
        }

        @Override
        public final void bind(FamilyBottomDialogFragment target, MvpPresenter presenter) {
            target.presenter = (FamilyBottomDialogPresenter) presenter;
        }

        @Override
        public final MvpPresenter<? extends Object> providePresenter(FamilyBottomDialogFragment target) {
            // Builds a new presenter with no arguments on every call. Its dependencies are
            // resolved later through its lazy Koin lookups.
            return new FamilyBottomDialogPresenter();
        }
    }

    @Override
    public List<PresenterField<? super FamilyBottomDialogFragment>> getPresenterFields() {
        // The capacity of one matches the single presenter field added below.
        ArrayList<PresenterField<? super FamilyBottomDialogFragment>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinder());
        return list;
    }
}
