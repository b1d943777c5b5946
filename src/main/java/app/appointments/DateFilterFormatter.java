/*
 * Formats one LocalDate with the presenter's dateFormatter. OnDatesSelectedReference uses it to
 * render each date in the filter summary.
 */
package app.appointments;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class DateFilterFormatter extends Lambda implements Function1 {
    public final AppointmentsPresenter presenter;

    public DateFilterFormatter(AppointmentsPresenter appointmentsPresenter) {
        super(1);
        this.presenter = appointmentsPresenter;
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        LocalDate it = (LocalDate) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String format = it.format(this.presenter.dateFormatter);
        Intrinsics.checkNotNullExpressionValue(format, "it.format(uiDateFilterFormatter)");
        return format;
    }
}
