/*
 * Moxy view contract for the healthcare showcase screen: a content state built from advantage
 * items and program lists grouped by program group, a loading state, an error state carrying a
 * retry callback, and a call dialog for a phone number.
 */
package healthcare;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;
import java.util.Map;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.HealthcareAdvantageData;
import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareProgramGroupData;

import kotlin.Unit;

/**
 * Applies ReplaceSameTagStrategy to every method here unless a method declares its own strategy.
 */
@StateStrategyType(ReplaceSameTagStrategy.class)
public interface HealthcareShowcaseView extends MvpView {
    void setContentState(List<HealthcareAdvantageData> items, Map<HealthcareProgramGroupData, ? extends List<HealthcareProgramData>> groups);

    void setLoadingState();

    /**
     * The retry action travels with the command, so a view that receives this state later can
     * still trigger a reload.
     */
    void setErrorState(ErrorInfo errorInfo, kotlin.jvm.functions.Function0<Unit> retryAction);

    /**
     * OneExecution: the dialog runs once when a view receives it and is not replayed after that.
     */
    @OneExecution
    void showCallDialog(String phone);
}
