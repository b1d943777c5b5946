/*
 * Moxy view contract for the analyses screen: its two state methods each carry their own tag under
 * ReplaceSameTagStrategy. The other methods that AnalyzesViewState overrides come from
 * HistorySearchView.
 */
package analyzes;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;

import app.mvp.ReplaceSameTagStrategy;

import ru.fenrania.jaldenia.domain.models.AnalyzesData;

import app.search.HistorySearchView;

public interface AnalyzesView extends HistorySearchView {

    @StateStrategyType(
        tag = "contentVisibility",
        value = ReplaceSameTagStrategy.class
    )
    void setContentVisibility(List <AnalyzeDataItem> items, boolean showContent, boolean showEmptyState);

    @StateStrategyType(
        tag = "searchVisibility",
        value = ReplaceSameTagStrategy.class
    )
    void setSearchVisibility(AnalyzesData analyses, String query, boolean clearButtonVisible, boolean emptyTitleVisible, boolean subtitleVisible);
}
