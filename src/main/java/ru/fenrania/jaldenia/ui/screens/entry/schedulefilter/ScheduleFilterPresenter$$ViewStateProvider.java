/*
 * A new ScheduleFilterViewState is built on every call, so each filter presenter keeps its own
 * command history and none reaches another screen's view.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import schedule.view.ScheduleFilterViewState;

/**
 * Supplies the Moxy view state that stores SchedulingView commands for replay on reattach.
 */
public class ScheduleFilterPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ScheduleFilterViewState();
    }
}
