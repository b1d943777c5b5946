/*
 * One-argument callback that takes an ErrorInfo and, without reading it, clears the presenter's
 * cached availableDates.
 */
package app.appointments;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class ClearPendingBookingLambda extends Lambda implements Function1 {
    public final AppointmentsPresenter presenter;

    public ClearPendingBookingLambda(AppointmentsPresenter appointmentsPresenter) {
        super(1);
        this.presenter = appointmentsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ErrorInfo) obj, "it");
        this.presenter.availableDates = null;
        return Unit.INSTANCE;
    }
}
