/*
 * Gives Moxy the presenter fields to manage for an OpmuFragment. The list has one entry,
 * OpmuFragment.PresenterFieldBinder, which builds the OpmuPresenter and stores it in the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.opmu;

import java.util.ArrayList;
import java.util.List;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class OpmuFragment$$PresentersBinder extends PresenterBinder<OpmuFragment> {

    @Override
    public final List<PresenterField<? super OpmuFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super OpmuFragment>> arrayList = new ArrayList<PresenterField<? super OpmuFragment>>(1);
        arrayList.add(new OpmuFragment.PresenterFieldBinder());
        return arrayList;
    }
}
