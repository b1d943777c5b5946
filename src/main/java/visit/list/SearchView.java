/*
 * View contract that adds list-content and search-result methods to HistorySearchView; each method
 * carries a strategy and tag that SearchViewState copies into its commands.
 */
package visit.list;

import app.mvp.ReplaceSameTagStrategy;
import app.search.HistorySearchView;
import moxy.viewstate.strategy.StateStrategyType;
import ui.visit.UiVisit;

import java.util.List;

public interface SearchView extends HistorySearchView {

    /**
     * The three content methods share one tag, contentVisibility, while search results use a
     * separate one.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "contentVisibility")
    void showContent();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "contentVisibility")
    void showItems(List<UiVisit> items, boolean hasCachedItem, boolean isOffline);

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "contentVisibility")
    void hideContent();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "searchVisibility")
    void showSearchResults(List<UiVisit> results, boolean hasMore, boolean isSearchResult, boolean isLabIssue);
}
