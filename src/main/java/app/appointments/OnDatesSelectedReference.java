/*
 * Bound reference to the presenter's onDatesSelected. It stores a new date selection in the
 * default filter, reloads appointments and updates the filter summary button.
 */
package app.appointments;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import appointments.search.AppointmentsFilter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsFragment;
import ru.fenrania.jaldenia.ui.screens.entry.appointments.AppointmentsPresenter;

public final class OnDatesSelectedReference extends FunctionReferenceImpl implements Function1 {
    public OnDatesSelectedReference(Object appointmentsPresenter) {
        super(1, appointmentsPresenter, AppointmentsPresenter.class, "onDatesSelected", "onDatesSelected(Ljava/util/List;)V", 0);
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        List p0 = (List) o;
        String summary;
        Intrinsics.checkNotNullParameter(p0, "p0");
        AppointmentsPresenter appointmentsPresenter = (AppointmentsPresenter) this.receiver;
        Objects.requireNonNull(appointmentsPresenter);
        // An unchanged selection returns early, so no reload or summary update happens; List
        // equality compares the elements in order.
        if (Intrinsics.areEqual(appointmentsPresenter.getDefaultFilter().selectedDates, p0)) {
            return Unit.INSTANCE;
        }
        AppointmentsFilter filter = appointmentsPresenter.getDefaultFilter();
        Objects.requireNonNull(filter);
        // The filter is changed in place before loadAppointments, so the reload sees the new
        // dates.
        filter.selectedDates = p0;
        appointmentsPresenter.loadAppointments();
        if (!p0.isEmpty()) {
            // Example: two dates become "d1, d2", each rendered by DateFilterFormatter. A limit of
            // -1 means no truncation, so the "..." suffix never appears.
            summary = CollectionsKt.joinToString(p0, ", ", "", "", -1, "...", new DateFilterFormatter(appointmentsPresenter));
            appointmentsPresenter.getViewState().showFilterSummary(summary, AppointmentsFragment.ButtonStyle.ACTIVE);
            return Unit.INSTANCE;
        }
        // An empty selection shows the default dates label with the DISABLED style.
        appointmentsPresenter.getViewState().showFilterSummary(appointmentsPresenter.getResources().getString(ru.fenrania.fdocmob.R.string.appointments_filter_text_dates), AppointmentsFragment.ButtonStyle.DISABLED);
        return Unit.INSTANCE;
    }
}
