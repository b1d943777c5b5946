/*
 * Moxy view contract for the healthcare versions screen. Content, progress and fullscreen error
 * calls use the app's ReplaceSameTagStrategy. Opening the call activity is marked OneExecution, so
 * it is delivered once and not replayed to a view that attaches later.
 */
package app.healthcare2;

import java.util.List;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;
import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.HealthcareProgramData;

public interface HealthcareVersionsView extends MvpView {

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void setContentState(HealthcareProgramData program, List<UiVersion> list);

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showProgress();

    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showErrorFullscreen(ErrorInfo info, Function0<Unit> unit);

    @OneExecution
    void showCallActivity(String num);
}
