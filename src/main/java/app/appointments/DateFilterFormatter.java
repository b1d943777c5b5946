package app.appointments;

import j$.time.LocalDate;

import coroutine.context.Intrinsics;

import functions.Function1;

import lambdas.LambdaBase;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

/**
 * Formats one selected date with the presenter's dateFormatter for the filter summary.
 */
public final class DateFilterFormatter extends LambdaBase implements Function1 {
    public final AppointmentsPresenter presenter;

    public DateFilterFormatter(AppointmentsPresenter appointmentsPresenter) {
        super(1);
        this.presenter = appointmentsPresenter;
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        LocalDate it = (LocalDate) o;
        Intrinsics.checkParameter(it, "it");
        String format = it.format(this.presenter.dateFormatter);
        Intrinsics.checkExpression(format, "it.format(uiDateFilterFormatter)");
        return format;
    }
}
