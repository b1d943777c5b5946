/*
 * Lets Moxy create and attach the fragment's presenter. getPresenterFields hands over one
 * descriptor: Moxy calls its providePresenter to build a BelroLorPresenter, then passes that
 * presenter to bind, which stores it in the fragment's public field.
 */
package ru.fenrania.jaldenia.ui.screens.settings.belrolor;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Tells Moxy there is one presenter field, named "presenter", on BelroLorFragment, and how to
 * inject it.
 */
public class BelroLorFragment$$PresentersBinder extends PresenterBinder<BelroLorFragment> {
    @Override
    public List<PresenterField<? super BelroLorFragment>> getPresenterFields() {
        ArrayList target = new ArrayList(1);
        target.add(new $PresenterField());
        return target;
    }

    public final class $PresenterField extends PresenterField<BelroLorFragment> {
        public $PresenterField() {
            super("presenter", null, BelroLorPresenter.class);
        }

        @Override
        public final void bind(BelroLorFragment target, MvpPresenter presenter) {
            // The cast holds because Moxy passes back the presenter built by providePresenter for
            // this field.
            target.presenter = (BelroLorPresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(BelroLorFragment delegate) {
            // Built with no arguments, so nothing from the fragment's state goes into the
            // presenter.
            BelroLorPresenter presenter = new BelroLorPresenter();
            return presenter;
        }
    }
}
