/*
 * Lets Moxy manage NewBalanceFragment's presenter field. The single registered PresenterField
 * creates a new NewBalancePresenter when Moxy needs one and stores the instance Moxy supplies back
 * into the fragment.
 */
package ru.fenrania.jaldenia.ui.screens.balance.main_new;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class NewBalanceFragment$$PresentersBinder extends PresenterBinder<NewBalanceFragment> {
    @Override
    public List<PresenterField<? super NewBalanceFragment>> getPresenterFields() {
        // Sized for the single annotated presenter field.
        List<PresenterField<? super NewBalanceFragment>> result = new ArrayList<>(1);
        result.add(new NewBalancePresenterField());
        return result;
    }

    public final class NewBalancePresenterField extends PresenterField<NewBalanceFragment> {
        public NewBalancePresenterField() {
            super("presenter", null, NewBalancePresenter.class);
        }

        @Override
        public final void bind(NewBalanceFragment fragment, MvpPresenter presenter) {
            // The cast holds because providePresenter builds only NewBalancePresenter for this
            // field.
            fragment.presenter = (NewBalancePresenter)presenter;
        }

        @Override
        public final MvpPresenter providePresenter(NewBalanceFragment fragment) {
            return new NewBalancePresenter();
        }
    }
}
