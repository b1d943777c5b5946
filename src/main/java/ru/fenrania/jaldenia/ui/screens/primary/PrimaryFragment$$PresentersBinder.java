/*
 * Tells the Moxy presenter machinery how to supply PrimaryFragment's presenter. getPresenterFields
 * hands over one field binding. Its providePresenter builds a PrimaryPresenter from the fragment's
 * arguments, and its bind writes that presenter into the fragment's presenter field. The arguments
 * must therefore be set on the fragment before Moxy asks for the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.primary;

import android.nfc.Tag;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PrimaryFragment$$PresentersBinder extends PresenterBinder<PrimaryFragment> {
    public final class PresenterFieldBinding extends PresenterField<PrimaryFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, PrimaryPresenter.class);
        }

        @Override
        public final void bind(PrimaryFragment target, MvpPresenter presenter) {
            target.presenter = (PrimaryPresenter) presenter;
        }

        @Override
        public final PrimaryPresenter providePresenter(PrimaryFragment primaryFragment) {
            Bundle arguments = primaryFragment.getArguments();
            // Without an arguments bundle the tag is null, and the data below is null too. The
            // presenter is still constructed with those nulls rather than failing.
            Tag tag = arguments != null ? (Tag) arguments.getParcelable("NFC_TAG") : null;
            Bundle dataArguments = primaryFragment.getArguments();
            String data = dataArguments != null ? dataArguments.getString("NFC_DATA") : null;
            return new PrimaryPresenter(tag, data);
        }
    }

    @Override
    public List<PresenterField<? super PrimaryFragment>> getPresenterFields() {
        List<PresenterField<? super PrimaryFragment>> arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }
}
