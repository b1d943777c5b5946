/*
 * Lambda that resends the presenter's cached available dates to its view state with the
 * clear-selection flag false, refreshing the date picker through showAvailableDates.
 */
package schedule.view;

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

public final class ResetDatePickerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ScheduleFilterPresenter presenter;

    @Override
    public final Object invoke() {
        ((SchedulingView) this.presenter.getViewState()).showAvailableDates(this.presenter.availableDates, false);
        return kotlin.Unit.INSTANCE;
    }

    public ResetDatePickerAction(final ScheduleFilterPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
