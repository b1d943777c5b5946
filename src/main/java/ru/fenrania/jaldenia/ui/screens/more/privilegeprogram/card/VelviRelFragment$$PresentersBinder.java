package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy about the fragment's single presenter field, under the tag "presenter".
 */
public class VelviRelFragment$$PresentersBinder extends PresenterBinder<VelviRelFragment> {

    public final class PresenterProvider extends PresenterField {
        public PresenterProvider() {
            // The null second argument passes no explicit presenter id.
            super("presenter", null, VelviRelPresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter presenter) {
            ((VelviRelFragment) obj).presenter = (VelviRelPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            // Each call returns a new presenter. Whether it is reused across recreation is left to
            // Moxy's store.
            return new VelviRelPresenter();
        }
    }

    @Override
    public List<PresenterField<? super VelviRelFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterProvider());
        return arrayList;
    }
}
