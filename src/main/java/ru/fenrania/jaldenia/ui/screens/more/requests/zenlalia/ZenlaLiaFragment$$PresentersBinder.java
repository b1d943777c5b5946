/*
 * Builds the presenter for ZenlaLiaFragment through providePresenter and writes it into the
 * fragment's presenter field through bind. getPresenterFields lists a single descriptor with room
 * for one element.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Gives the presenter library the single presenter field of ZenlaLiaFragment to fill in.
 */
public class ZenlaLiaFragment$$PresentersBinder extends PresenterBinder<ZenlaLiaFragment> {
    @Override
    public List<PresenterField<? super ZenlaLiaFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new ZenlaLiaPresenterBinder());
        return arrayList;
    }


    public final class ZenlaLiaPresenterBinder extends PresenterField {
        public ZenlaLiaPresenterBinder() {
            // The tag "presenter" matches the fragment field that bind assigns, and
            // ZenlaLiaPresenter.class gives the type the library handles.
            super("presenter", null, ZenlaLiaPresenter.class);
        }

        @Override
        public final void bind(Object obj, MvpPresenter mvpPresenter) {
            ((ZenlaLiaFragment) obj).presenter = (ZenlaLiaPresenter) mvpPresenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object obj) {
            ZenlaLiaFragment zenlaLiaFragment = (ZenlaLiaFragment) obj;
            // Every call returns a freshly created presenter.
            return new ZenlaLiaPresenter();
        }
    }
}
