/*
 * View contract for searching request history. hideContent and showContent share the
 * contentVisibility tag under ReplaceSameTagStrategy, so that strategy sees them as one group.
 * showSearchVisibility has its own searchVisibility tag, and the type selector dialog is marked
 * OneExecution.
 */
package requests.history;

import java.util.List;

import app.mvp.ReplaceSameTagStrategy;
import app.search.HistorySearchView;

import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import request.RequestListItem;
import request.RequestType;

public interface SearchView extends HistorySearchView {

    @StateStrategyType(tag="contentVisibility", value= ReplaceSameTagStrategy.class)
    void hideContent();

    @StateStrategyType(tag="contentVisibility", value= ReplaceSameTagStrategy.class)
    void showContent(List<RequestListItem> items, boolean reset, boolean isMain);

    @OneExecution
    void showTypeSelectorDialog(List<? extends RequestType> items, RequestType selectedId);

    @StateStrategyType(tag="searchVisibility", value= ReplaceSameTagStrategy.class)
    void showSearchVisibility(List<RequestListItem> items, boolean loadableMore, boolean noScrollingMenu, boolean reset);
}
