/*
 * Declares the research-list screen's view calls on top of HistorySearchView, and each annotation
 * tells the generated view state which strategy and tag store the call for replay to views that
 * attach later.
 */
package researches.mvp;

import java.util.List;

import app.mvp.ReplaceSameTagStrategy;

import app.search.HistorySearchView;

import moxy.viewstate.strategy.StateStrategyType;

import ru.fenrania.jaldenia.domain.models.ResearchData;

public interface ResearchesView extends HistorySearchView {
    /**
     * hideContent and showResearches share the tag "contentVisibility", so the strategy sees
     * hiding and showing the list as one tag.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "contentVisibility")
    void hideContent();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "contentVisibility")
    void showResearches(List<ResearchData> researches, boolean append, boolean hasMore);

    /** showNeedServiceContract */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showLimitedByContract();

    /** hideProgress */
    @StateStrategyType(ReplaceSameTagStrategy.class)
    void showNoResults();

    /**
     * The tag "searchVisibility" keeps search results apart from the main list's tag.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "searchVisibility")
    void showSearchResults(List<ResearchData> results, boolean append, boolean hasMore, boolean visible);
}
