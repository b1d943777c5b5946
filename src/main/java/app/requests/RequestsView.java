/*
 * MVP view contract for the requests list: refresh progress, the item list with two flags, and a
 * month selector dialog.
 */
package app.requests;

import app.mvp.ReplaceSameTagStrategy;

import java.util.List;
import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.strategy.StateStrategyType;
import moxy.viewstate.strategy.alias.OneExecution;

import request.RequestListItem;

public interface RequestsView extends MvpView {
    @OneExecution
    void hideRefreshProgress();

    /**
     * The first flag is stored as visible and the second as refreshing. Calls are grouped under
     * the contentVisibility tag.
     */
    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void setContentVisibility(List<RequestListItem> list, boolean z, boolean z2);

    @OneExecution
    void showRefreshProgress();

    /**
     * list holds the months offered, and set holds those already selected.
     */
    @OneExecution
    void showMonthSelectorDialog(List<String> list, Set<String> set);
}
