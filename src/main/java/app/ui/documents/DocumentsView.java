/*
 * Declares the documents screen view. The three content methods share the tag contentVisibility
 * and search results use searchVisibility, so the strategy sees content commands and search
 * commands under different tags.
 */
package app.ui.documents;

import app.documents.UiDocument;

import app.mvp.ReplaceSameTagStrategy;

import app.search.HistorySearchView;

import java.util.List;

import moxy.viewstate.strategy.StateStrategyType;

public interface DocumentsView extends HistorySearchView {
    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "contentVisibility")
    void hideContent();

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "contentVisibility")
    void setItems(List<UiDocument> list, boolean primaryFlag, boolean secondaryFlag);

    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "contentVisibility")
    void showContent();

    /**
     * Search items carry a third flag that setItems for the content list lacks.
     */
    @StateStrategyType(value = ReplaceSameTagStrategy.class, tag = "searchVisibility")
    void setSearchItems(List<UiDocument> list, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag);
}
