package app.appointments;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

import functions.Function1;

import lambdas.LambdaBase;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

/**
 * Error handler that drops the cached available dates, so stale dates are not offered after a
 * failure.
 */
public final class ClearPendingBookingLambda extends LambdaBase implements Function1 {
    public final AppointmentsPresenter presenter;

    public ClearPendingBookingLambda(AppointmentsPresenter appointmentsPresenter) {
        super(1);
        this.presenter = appointmentsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The error itself is not inspected; any error clears the cache.
        Intrinsics.checkParameter((ErrorInfo) obj, "it");
        this.presenter.availableDates = null;
        return Unit.INSTANCE;
    }
}
