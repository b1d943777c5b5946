/*
 * No-argument callback that opens the analyzes selector with the presenter's monthAnalyzes as
 * options, preselecting those whose ids match analyzes already held in the presenter state.
 * Matching is by id, not by object, so a different AnalyzeItem instance with the same id still
 * counts as selected.
 */
package calraro;

import java.util.ArrayList;
import java.util.Set;

import analyzes2.AnalyzeItem;

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;

public final class ShowAnalyzesSelectorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AnalyzesResultCopyDetailFragment fragment;

    public ShowAnalyzesSelectorAction(AnalyzesResultCopyDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AnalyzesResultCopyDetailPresenter presenter = fragment.getPresenter();
        Iterable selectedAnalyzes = presenter.state.analyzes;
        // Initial capacity is the collection's size, or 10 when the source is only an Iterable.
        ArrayList selectedIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedAnalyzes, 10));
        for (AnalyzeItem item : (Iterable<AnalyzeItem>) selectedAnalyzes) {
            selectedIds.add(Long.valueOf(item.id));
        }
        // Preselect the available analyzes whose ids are already chosen
        Iterable analyzes = presenter.monthAnalyzes;
        ArrayList preselected = new ArrayList<>();
        for (Object item : analyzes) {
            // Example: state ids 3 and 7 with month ids 1, 3 and 5 preselect only the item with id
            // 3; id 7 is not offered, so it is dropped.
            if (selectedIds.contains(((AnalyzeItem) item).id)) {
                preselected.add(item);
            }
        }
        Set selected = kotlin.collections.CollectionsKt.toSet(preselected);
        ((AnalyzesResultCopyDetailView) presenter.getViewState()).showAnalyzesSelectorDialog(presenter.monthAnalyzes, selected);
        return kotlin.Unit.INSTANCE;
    }
}
