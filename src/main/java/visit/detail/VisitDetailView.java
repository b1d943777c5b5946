/*
 * Declares the visit screen's three display calls, which the presenter issues through
 * VisitDetailViewState so that each one is recorded and replayed to a view attached later.
 */
package visit.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ui.visit.UiVisit;

/**
 * One visit's screen: progress, error or the visit; only the latest command is replayed.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface VisitDetailView extends MvpView {
    void showProgress();

    void showError(ErrorInfo info, Function0<Unit> retryCallback);

    void showVisit(UiVisit uiVisit);
}
