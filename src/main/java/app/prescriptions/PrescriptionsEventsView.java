/*
 * Moxy view contract that adds showing a list of schedules and toggling the today-events button on
 * top of HomeView.
 */
package app.prescriptions;

import zenvitra.PrescriptionSchedule;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;

import app.home.HomeView;

import app.mvp.ReplaceSameTagStrategy;

public interface PrescriptionsEventsView extends HomeView {
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showPrescriptionsEvents(List<PrescriptionSchedule> prescriptions);

    /**
     * The tag is the same string the view state's command uses.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "todayEventsButtonVisible")
    void setTodayEventsButtonVisible(boolean isVisible);
}
