/*
 * Moxy view contract for the services list screen, covering content, toolbar title, and the
 * loading, error and empty states.
 */
package services;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.AddToEndSingle;

import ru.fenrania.jaldenia.domain.models.ServiceData;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.mvp.ReplaceSameTagStrategy;

@StateStrategyType(ReplaceSameTagStrategy.class)
public interface ServicesView extends MvpView {
    void setContent(List<ServiceData> list);

    /**
     * Overrides the interface-wide strategy, so only the latest title is kept for replay.
     */
    @AddToEndSingle
    void setToolbarTitle(String title);

    void setLoadingState();

    void setErrorState(ErrorInfo errorInfo, Function0<Unit> onRetry);

    void setEmptyState();
}
