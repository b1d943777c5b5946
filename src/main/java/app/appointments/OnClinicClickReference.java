/*
 * Bound reference to the presenter's onClinicClick. It opens either a clinic map or a clinic list,
 * narrowed to the clinic of the tapped shift. The signature string identifies the target method
 * for reflection and reference equality, so it must match that method.
 */
package app.appointments;

import java.util.Objects;

import app.navigation.Router;

import app.fennotia.ClinicSelection;

import app.tasks.ClinicsListCallback;

import kotlin.Unit;

import appointments.search.ShiftSlot;

import app.navigation.NavigationCommand;

import callbacks.MapClinicsCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.api3.PrescriptionScreen;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class OnClinicClickReference extends FunctionReferenceImpl implements Function1 {
    public OnClinicClickReference(Object appointmentsPresenter) {
        super(1, appointmentsPresenter, AppointmentsPresenter.class, "onClinicClick", "onClinicClick(Lru/fenrania/jaldenia/ui/screens/entry/appointments/model/UiShiftShort;)V", 0);
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        ShiftSlot p0 = (ShiftSlot) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        AppointmentsPresenter appointmentsPresenter = (AppointmentsPresenter) this.receiver;
        Objects.requireNonNull(appointmentsPresenter);
        // Builds a selection holding only this shift's clinic id.
        ClinicSelection.SingleClinic singleClinic = new ClinicSelection.SingleClinic(p0.clinic.getId());
        // The isCompleted flag of the presenter's api3Tracker value picks the destination:
        // MapClinics when true, otherwise ClinicsList.
        boolean isCompleted = ((PrescriptionScreen) appointmentsPresenter.api3Tracker.getValue()).isCompleted();
        Router router = appointmentsPresenter.getRouter();
        // Both destinations receive the same single-clinic selection.
        router.navigateTo(isCompleted ? new NavigationCommand("MapClinics", new MapClinicsCallback(singleClinic, 15), true) : new NavigationCommand("ClinicsList", new ClinicsListCallback(singleClinic, 21), true));
        return Unit.INSTANCE;
    }
}
