/*
 * Five view commands, each marked OneExecution, so Moxy delivers them once and does not replay
 * them to a view that attaches again; CallBackStatusView's methods are inherited as well.
 */
package app.search;

import java.util.List;
import java.util.Set;

import moxy.viewstate.strategy.alias.OneExecution;

import ui.entry.views.CallBackStatusView;

public interface HistorySearchView extends CallBackStatusView {
    @OneExecution
    void hideLoading2();

    @OneExecution
    void showEmptyState();

    @OneExecution
    void showLoading2();

    @OneExecution
    void clearResults();

    @OneExecution
    void showResults(List<String> list, Set<String> set);
}
