/*
 * Declares the screen contract that a presenter drives through Moxy. It covers a services list, a
 * day-part picker, schedule content, fullscreen progress, error and success states, and an overlay
 * spinner. Each annotation picks how Moxy's view state queues that call for replay when a view
 * attaches.
 */
package presentation.callback;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.ScheduleWorkTimeData;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.schedulefilter.model.UiDayPart;

import appointments.UiServiceType;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface CallBackView extends MvpView {
    @AddToEndSingle
    void showServices(List<UiServiceType> list);

    /**
     * This call runs once and is not kept for later replay, so a recreated view does not reopen
     * the picker.
     */
    @OneExecution
    void showDayPartSelectDialog(List<UiDayPart> list);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showContent(ScheduleWorkTimeData scheduleWorkTimeData);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showFullscreenProgress();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showErrorFullscreen(ErrorInfo errorInfo, Function0<Unit> aVar);

    @AddToEndSingle
    void toggleOverlayProgress(boolean z2);

    @AddToEndSingle
    void showCurrentDayPart(UiDayPart uiDayPart);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showSuccess();
}
