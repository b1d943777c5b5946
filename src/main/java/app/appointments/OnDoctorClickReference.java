/*
 * Bound reference to the presenter's onDoctorClick. It opens the doctor profile screen for the
 * doctor of the tapped list item.
 */
package app.appointments;

import java.util.Objects;

import app.navigation.Router;

import kotlin.Unit;

import appointments.search.AppointmentListItem;

import app.navigation.NavigationCommand;

import callbacks.MapClinicsCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import navigation.params.DoctorProfileParams;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class OnDoctorClickReference extends FunctionReferenceImpl implements Function1 {
    public OnDoctorClickReference(Object appointmentsPresenter) {
        super(1, appointmentsPresenter, AppointmentsPresenter.class, "onDoctorClick", "onDoctorClick(Lru/fenrania/jaldenia/ui/screens/entry/appointments/model/UiAppointmentItem$Doctor;)V", 0);
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        AppointmentListItem.DoctorItem p0 = (AppointmentListItem.DoctorItem) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Typed as BasePresenter, where getRouter is reached.
        BasePresenter appointmentsPresenter = (AppointmentsPresenter) this.receiver;
        Objects.requireNonNull(appointmentsPresenter);
        // Only the doctor's id is passed on to the profile screen.
        DoctorProfileParams profileParams = new DoctorProfileParams(p0.doctor.getId());
        Router router = appointmentsPresenter.getRouter();
        router.navigateTo(new NavigationCommand("DoctorProfile", new MapClinicsCallback(profileParams, 19), true));
        return Unit.INSTANCE;
    }
}
