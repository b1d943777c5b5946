/*
 * Handles results from the day-part choice dialog on the schedule filter screen. A selection
 * replaces the presenter's filter state with a copy that carries the chosen day part. It then
 * pushes that state to the view and applies the day-part filter. Changes to multiple selections
 * and dismissal are ignored.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter;

import choicedialog.SelectionCallback;

import app.schedulefilter.model.ScheduleFilterState;
import app.schedulefilter.model.UiDayPart;

import java.util.Set;

public final class DayPartFilterCallbacks implements SelectionCallback<UiDayPart> {
  public final ScheduleFilterFragment fragment;

  public DayPartFilterCallbacks(ScheduleFilterFragment scheduleFilterFragment) {
    super();
    this.fragment = scheduleFilterFragment;
  }

  @Override
  public final void onSelected(UiDayPart dayPart) {
    ScheduleFilterPresenter presenter = this.fragment.getPresenter();
    ScheduleFilterState currentState = presenter.state;
    // The numeric last argument is passed through as given; only the day part is supplied here,
    // and the other slots are null.
    presenter.state = ScheduleFilterState.copy(
        currentState,
        null,
        null,
        null,
        null,
        null,
        dayPart,
        null,
        1983
    );
    // The state is assigned before it is shown and applied, so both see the new day part.
    presenter.getViewState().showBookingResult(presenter.state);
    presenter.applyOn(ScheduleFilterPresenter.FilterKind.DayPart);
  }

  @Override
  public final void onSelectionsChanged(Set<? extends UiDayPart> items) {
  }

  @Override
  public final void onDismiss() {
  }
}
