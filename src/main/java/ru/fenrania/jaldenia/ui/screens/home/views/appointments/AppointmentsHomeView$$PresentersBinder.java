/*
 * Connects AppointmentsHomeView to its presenter for Moxy. The binder lists one field binding,
 * which creates an AppointmentsHomePresenter when asked and writes it into the view's presenter
 * field. Moxy calls providePresenter and then bind.
 */
package ru.fenrania.jaldenia.ui.screens.home.views.appointments;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AppointmentsHomeView$$PresentersBinder extends PresenterBinder<AppointmentsHomeView> {

    public final class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            // Registers the binding under the tag presenter for the AppointmentsHomePresenter
            // class.
            super("presenter", null, AppointmentsHomePresenter.class);
        }

        @Override
        public final void bind(Object target, MvpPresenter presenter) {
            ((AppointmentsHomeView) target).presenter = (AppointmentsHomePresenter) presenter;
        }

        @Override
        public final MvpPresenter providePresenter(Object delegateView) {
            AppointmentsHomeView delegateView2 = (AppointmentsHomeView) delegateView;
            // A new presenter comes back on every call. The delegate view is cast but not used, so
            // the presenter takes nothing from the view when it is created.
            return new AppointmentsHomePresenter();
        }
    }

    @Override
    public List<PresenterField<? super AppointmentsHomeView>> getPresenterFields() {
        // Sized for exactly one entry, since the view has one injected presenter field.
        List list = new ArrayList(1);
        list.add(new PresenterFieldBinding());
        return list;
    }
}
