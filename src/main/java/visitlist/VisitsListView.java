/*
 * Bridges the generic SearchView calls to the visits list's own method names with default methods,
 * so a screen implements only the visit-named methods and still receives every command.
 */
package visitlist;

import java.util.List;
import java.util.Set;

import ui.visit.UiVisit;
import visit.list.SearchView;

/**
 * The visits list screen under the names it declares its states by; the commands of
 * VisitsListPresenter's view state (SearchView, named by their command tags) reach them here.
 */
public interface VisitsListView extends SearchView {
    void showSearchProgress();

    void hideSearchProgress();

    void showLimitedByServiceContract();

    void showRefreshing();

    void hideRefreshing();

    /**
     * resetList and scrollToTop arrive unchanged from showItems.
     */
    void showVisits(List<UiVisit> uiVisits, boolean resetList, boolean scrollToTop);

    void showEmpty();

    void showMonthSelector(List<String> allMonths, Set<String> selectedMonths);

    /**
     * Has no SearchView counterpart here.
     */
    void clearPendingRequests();

    /** showSearchLoading */
    @Override
    default void showLoading2() {
        showSearchProgress();
    }

    /** hideSearchLoading */
    @Override
    default void hideLoading2() {
        hideSearchProgress();
    }

    /** showRefreshProgress */
    @Override
    default void showEmptyState() {
        // Starts the refresh indicator; clearResults stops it again through hideRefreshing.
        showRefreshing();
    }

    /** hideRefreshProgress */
    @Override
    default void clearResults() {
        hideRefreshing();
    }

    /** showMonthSelectorDialog */
    @Override
    default void showResults(List<String> months, Set<String> selectedMonths) {
        // Passes the full month list and the selected subset to the month selector.
        showMonthSelector(months, selectedMonths);
    }

    @Override
    default void showItems(List<UiVisit> items, boolean resetList, boolean scrollToTop) {
        showVisits(items, resetList, scrollToTop);
    }

    @Override
    default void hideContent() {
        // On this screen, hideContent shows the empty state.
        showEmpty();
    }

    /** Nothing of the visits list sends it: the list shows itself with its items. */
    @Override
    default void showContent() {
    }
}
