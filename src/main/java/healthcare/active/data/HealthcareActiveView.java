/*
 * Contract between the active healthcare screen and its presenter. It offers a loading state, a
 * content state built from two program lists and an event list, an error state paired with a retry
 * callback, and a request to show a call activity for a string. showLoading and hideLoading come
 * from CallBackStatusView.
 */
package healthcare.active.data;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;

import app.mvp.ReplaceSameTagStrategy;

import kotlin.Unit;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareEventData;

import ui.entry.views.CallBackStatusView;

/**
 * Moxy applies ReplaceSameTagStrategy to each method here that carries no strategy annotation of
 * its own.
 */
@StateStrategyType(ReplaceSameTagStrategy.class)
public interface HealthcareActiveView extends CallBackStatusView {
    /**
     * Applied once and then dropped, so a view that attaches later does not receive
     * showCallActivity again.
     */
    @OneExecution
    void showCallActivity(String str);

    void setContentState(List<HealthcareActiveProgramData> list, List<HealthcareActiveProgramData> list2, List<HealthcareEventData> list3);

    void setLoadingState();

    void setErrorState(ErrorInfo errorInfo, Function0<Unit> function0);
}
