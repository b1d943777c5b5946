/*
 * Tells the Moxy framework how to fill ReplenishmentFragment's presenter field: getPresenterFields
 * returns a list holding one binding, which creates a fresh ReplenishmentPresenter when the
 * framework asks for one and stores the presenter it is given in the fragment's field.
 */
package ru.fenrania.jaldenia.ui.screens.balance.replenishment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ReplenishmentFragment$$PresentersBinder extends PresenterBinder<ReplenishmentFragment> {
    @Override
    public List<PresenterField<? super ReplenishmentFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super ReplenishmentFragment>> presenters = new ArrayList<PresenterField<? super ReplenishmentFragment>>(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, ReplenishmentPresenter.class);
        }

        /**
         * The stored presenter is what the fragment's getPresenter reads; until this runs, that
         * getter throws.
         */
        @Override public void bind(Object target, MvpPresenter presenter) {
            ((ReplenishmentFragment) target).presenter = (ReplenishmentPresenter) presenter;
        }

        @Override public MvpPresenter providePresenter(Object target) {
            ReplenishmentFragment provider = (ReplenishmentFragment) target;
            // Each call builds a new presenter with no constructor arguments; the framework
            // decides when a new one is needed for the fragment.
            return new ReplenishmentPresenter();
        }
    }
}
