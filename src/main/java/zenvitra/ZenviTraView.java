/*
 * Moxy view contract for the today screen. showTodayEvents delivers the events grouped by day
 * period, and hideLoading runs as a one-time command that is not replayed to views attaching
 * later.
 */
package zenvitra;

import java.util.List;
import java.util.Map;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import prescription.model.PrescriptionTime;

public interface ZenviTraView extends MvpView {
    /**
     * These strategies must match the ones ZenviTraViewState gives its commands.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class)
    void showTodayEvents(Map<PrescriptionTime, ? extends List<PrescriptionSchedule>> events);

    @OneExecution
    void hideLoading();
}
