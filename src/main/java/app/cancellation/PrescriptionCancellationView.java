/*
 * Declares the commands the cancellation screen accepts, each tagged with a Moxy strategy that
 * decides how the call is kept for views that attach later.
 */
package app.cancellation;

import java.util.Date;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

public interface PrescriptionCancellationView extends MvpView {
    /**
     * Delivered once and not replayed when a view reattaches.
     */
    @OneExecution
    void showCancelDatePicker(Date date);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showError(ErrorInfo exceptionInfo);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showForm(PrescriptionCancellationState prescriptionCancellationState);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showProgress();

    /**
     * Only the latest title is kept for replay.
     */
    @AddToEndSingle
    void showTitle(String str);

    @AddToEndSingle
    void updateState(PrescriptionCancellationState prescriptionCancellationState);
}
