/*
 * View contract for the analyzes home screen that adds one command, setting the list of analyses,
 * to the inherited HomeView calls.
 */
package app.analyzes2;

import app.home.HomeView;

import app.mvp.ReplaceSameTagStrategy;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;

import ru.fenrania.jaldenia.domain.models.AnalyzeData;

public interface AnalyzesHomeView2 extends HomeView {
    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void setContentState(List<AnalyzeData> list);
}
