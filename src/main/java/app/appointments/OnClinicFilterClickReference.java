/*
 * Bound reference to the presenter's onClinicFilterClick. It opens the clinic map or list with the
 * filter's current clinics pre-selected, and arranges for the chosen result to come back to this
 * presenter.
 */
package app.appointments;

import history.DataChangeCallback;

import app.navigation.Router;

import app.fennotia.ClinicSelection;

import app.tasks.ClinicsListCallback;

import kotlin.Unit;

import app.navigation.NavigationCommand;

import callbacks.MapClinicsCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.api3.PrescriptionScreen;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class OnClinicFilterClickReference extends FunctionReferenceImpl implements Function0 {
    public OnClinicFilterClickReference(Object appointmentsPresenter) {
        super(0, appointmentsPresenter, AppointmentsPresenter.class, "onClinicFilterClick", "onClinicFilterClick()V", 0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        AppointmentsPresenter appointmentsPresenter = (AppointmentsPresenter) this.receiver;
        // Pre-selects every clinic id currently held in the default filter.
        ClinicSelection.SelectedClinics selectedClinics = new ClinicSelection.SelectedClinics(appointmentsPresenter.getDefaultFilter().clinicIds);
        boolean isCompleted = ((PrescriptionScreen) appointmentsPresenter.api3Tracker.getValue()).isCompleted();
        // The result listener is registered before navigating, so a result posted under
        // MapFragmentResultKey reaches a DataChangeCallback bound to this presenter.
        appointmentsPresenter.getRouter().setResultListener("MapFragmentResultKey", new DataChangeCallback(appointmentsPresenter, 1));
        Router router = appointmentsPresenter.getRouter();
        // Same choice as for a single clinic: MapClinics when isCompleted is true, otherwise
        // ClinicsList.
        router.navigateTo(isCompleted ? new NavigationCommand("MapClinics", new MapClinicsCallback(selectedClinics, 15), true) : new NavigationCommand("ClinicsList", new ClinicsListCallback(selectedClinics, 21), true));
        return Unit.INSTANCE;
    }
}
