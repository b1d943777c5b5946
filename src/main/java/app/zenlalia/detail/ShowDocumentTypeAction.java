/*
 * Zero-argument callback that opens the month selector dialog, offering the presenter's titles and
 * preselecting the state's month.
 */
package app.zenlalia.detail;

import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;

public final class ShowDocumentTypeAction extends Lambda implements Function0 {

    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final Object invoke() {
        ZenlaLiaDetailPresenter presenter = fragment.getPresenter();
        String str = presenter.state.month;
        // A null month gives an empty set rather than a set holding null, and a month m gives the
        // one-element set {m}. The dialog takes a set, but this path never selects more than one
        // month.
        Set set = str != null ? kotlin.collections.SetsKt.setOf(str) : EmptySet.INSTANCE;
        presenter.getViewState().showMonthSelectorDialog(presenter.titles, set);
        return Unit.INSTANCE;
    }

    public ShowDocumentTypeAction(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        super(0);
        this.fragment = zenlaLiaDetailFragment;
    }
}
