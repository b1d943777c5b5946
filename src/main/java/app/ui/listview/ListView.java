/*
 * Contract for a prescription list screen, adding content and search-visibility calls to the
 * search view it extends; each call's tag and strategy tell the Moxy view state how to keep that
 * call for replay.
 */
package app.ui.listview;

import java.util.List;
import moxy.viewstate.strategy.StateStrategyType;
import app.mvp.ReplaceSameTagStrategy;
import prescription.model.UiPrescription;
import app.search.HistorySearchView;

public interface ListView extends HistorySearchView {

    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void showContent(List<UiPrescription> items, List<UiPrescription> secondaryItems,
                     boolean visible, boolean hasContent);

    @StateStrategyType(tag = "searchVisibility", value = ReplaceSameTagStrategy.class)
    void showSearchVisibility(List<UiPrescription> items, List<UiPrescription> secondaryItems,
                              boolean visible, boolean hasContent, boolean searchable);

    /**
     * Shares the "contentVisibility" tag with showContent; ListViewState writes these tag strings
     * out itself, so a tag changed here must also be changed in its commands.
     */
    @StateStrategyType(tag = "contentVisibility", value = ReplaceSameTagStrategy.class)
    void hideContent();
}
