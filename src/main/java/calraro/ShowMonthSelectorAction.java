/*
 * No-argument callback that opens the month picker with the presenter's months, with the month
 * held in its state as the only preselected entry.
 */
package calraro;

import java.util.Set;

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;

public final class ShowMonthSelectorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AnalyzesResultCopyDetailFragment fragment;

    public ShowMonthSelectorAction(AnalyzesResultCopyDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AnalyzesResultCopyDetailPresenter presenter = fragment.getPresenter();
        String selectedMonth = presenter.state.month;
        // No month chosen yet means nothing is preselected
        Set selected = selectedMonth != null ? kotlin.collections.SetsKt.setOf(selectedMonth) : kotlin.collections.EmptySet.INSTANCE;
        ((AnalyzesResultCopyDetailView) presenter.getViewState()).showMonthSelectorDialog(presenter.months, selected);
        return kotlin.Unit.INSTANCE;
    }
}
