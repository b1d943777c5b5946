/*
 * Supplies the MVP library with the single presenter field of the passes screen and how to fill
 * it. providePresenter builds an EpassPresenter from the fragment's "NFC_DATA" argument, and bind
 * stores the result in the fragment's presenter field. getPresenterFields returns a new one-entry
 * list on each call.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class EpassesFragment$$PresentersBinder extends PresenterBinder<EpassesFragment> {

    public final class EpassPresenterField extends PresenterField<EpassesFragment> {
        @Override
        public final void bind(EpassesFragment epassesFragment, MvpPresenter mvpPresenter) {
            epassesFragment.presenter = (EpassPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(EpassesFragment epassesFragment) {
            BaseBundle arguments = epassesFragment.getArguments();
            // Passes null when the fragment has no arguments bundle or the bundle has no string
            // under "NFC_DATA".
            return new EpassPresenter(arguments != null ? arguments.getString("NFC_DATA") : null);
        }

        public EpassPresenterField() {
            super("presenter", null, EpassPresenter.class);
        }
    }

    @Override
    public List<PresenterField<? super EpassesFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super EpassesFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new EpassPresenterField());
        return arrayList;
    }
}
