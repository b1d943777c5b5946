package app.prescription.ui;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.Date;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import prescription.model.UiPrescription;

public interface PrescriptionDetailView extends MvpView {

    /**
     * Show the picker for the prescription start date.
     */
    @OneExecution
    void showPrescriptionStartDatePicker(Date startDate, Date endDate);

    /**
     * Show progress.
     */
    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void showProgress();

    /**
     * Show the prescription and its schedules.
     */
    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showContent(UiPrescription prescription, List<UiSchedule> schedules);

    /**
     * Hide progress.
     */
    @StateStrategyType(tag = "progressVisibility", value = ReplaceSameTagStrategy.class)
    void hideProgress();

    /**
     * Show time (hour:minute) picker for schedule item.
     */
    @OneExecution
    void showScheduleTimePicker(long scheduleId, int hour, int minute);

    /**
     * Display loading error with a retry action.
     */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showStateError(ErrorInfo error, kotlin.jvm.functions.Function0<kotlin.Unit> onRetry);
}
