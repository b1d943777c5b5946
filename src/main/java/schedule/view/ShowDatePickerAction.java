/*
 * Opens the calendar dialog: the lambda looks up the fragment's presenter at invoke time and
 * passes that presenter's cached available dates, together with the dates already selected in its
 * state, to the view state's showCalendar.
 */
package schedule.view;

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

public final class ShowDatePickerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ScheduleFilterFragment fragment;

    @Override
    public final Object invoke() {
        ScheduleFilterPresenter presenter = this.fragment.getPresenter();
        ((SchedulingView) presenter.getViewState()).showCalendar(presenter.availableDates, presenter.state.dates);
        return kotlin.Unit.INSTANCE;
    }

    public ShowDatePickerAction(final ScheduleFilterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
