/*
 * Generated Moxy glue for the request dialog, which tells Moxy how to create its presenter and
 * where to put it on the fragment. getPresenterFields hands Moxy a single field binding. Moxy then
 * uses providePresenter to build the presenter and bind to store it in the fragment's presenter
 * field.
 */
package ru.fenrania.jaldenia.ui.screens.entry.requestdialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EntryRequestDialogFragment$$PresentersBinder extends PresenterBinder<EntryRequestDialogFragment> {

    /**
     * Moxy reads this list to find every presenter slot on the fragment; the dialog has exactly
     * one.
     */
    @Override
    public List<PresenterField<? super EntryRequestDialogFragment>> getPresenterFields() {
        ArrayList list = new ArrayList(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            // The first argument must match the name of the fragment field that bind writes to;
            // the tag is null.
            super("presenter", null, EntryRequestPresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((EntryRequestDialogFragment) obj).presenter = (EntryRequestPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            // Delegates to the fragment's @ProvidePresenter method, so the presenter is built from
            // the dialog's arguments.
            return ((EntryRequestDialogFragment) obj).createPresenter();
        }
    }
}
