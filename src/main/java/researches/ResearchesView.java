/*
 * Lets a researches screen serve the command names of researches.mvp.ResearchesView by writing
 * only the methods declared here. Each default method forwards one inherited command to one local
 * method, with its arguments unchanged.
 */
package researches;

import java.util.List;
import java.util.Set;

import ru.fenrania.jaldenia.domain.models.ResearchData;

/**
 * The researches list screen under the names it declares its states by; the commands of
 * ResearchesListPresenter's view state (researches.mvp.ResearchesView, named by their command
 * tags) reach them here.
 */
public interface ResearchesView extends researches.mvp.ResearchesView {
    void expandSearchBar();

    void collapseSearchBar();

    void showRefreshing();

    void hideRefreshing();

    /**
     * Receives the months and the selected months from showResults; the raw types accept any list
     * and set.
     */
    void showMonthSelector(List list, Set set);

    void showResearchList(List<ResearchData> list, boolean reset, boolean scrollToTop);

    /**
     * Abstract and with four arguments, this is what showSearchResults forwards to. It differs
     * from the three-argument default showResearches below, which forwards to showResearchList.
     */
    void showResearches(List<ResearchData> list, boolean hasDateFilter, boolean reset, boolean scrollToTop);

    void clearPendingRequests();

    /** showSearchLoading */
    @Override
    default void showLoading2() {
        expandSearchBar();
    }

    /** hideSearchLoading */
    @Override
    default void hideLoading2() {
        collapseSearchBar();
    }

    /** showRefreshProgress */
    @Override
    default void showEmptyState() {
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
        showMonthSelector(months, selectedMonths);
    }

    /** hideProgress */
    @Override
    default void hideLoading() {
        // hideLoading forwards to showNoResults, which this interface does not declare itself; it
        // comes from the parent view.
        showNoResults();
    }

    @Override
    default void showResearches(List<ResearchData> researches, boolean reset, boolean scrollToTop) {
        showResearchList(researches, reset, scrollToTop);
    }

    @Override
    default void showSearchResults(List<ResearchData> results, boolean hasDateFilter, boolean reset, boolean scrollToTop) {
        showResearches(results, hasDateFilter, reset, scrollToTop);
    }

    /** Nothing of the researches list sends it: showResearches shows the empty layout itself. */
    @Override
    default void hideContent() {
    }
}
