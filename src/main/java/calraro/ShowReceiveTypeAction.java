/*
 * No-argument callback that opens the receive type picker with every ReceiveType constant in
 * declaration order, preselecting the type held in the presenter state.
 */
package calraro;

import ui.taxdeduction.ReceiveType;

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;

public final class ShowReceiveTypeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AnalyzesResultCopyDetailFragment fragment;

    public ShowReceiveTypeAction(AnalyzesResultCopyDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AnalyzesResultCopyDetailPresenter presenter = fragment.getPresenter();
        ((AnalyzesResultCopyDetailView) presenter.getViewState()).showReceiveTypeDialog(kotlin.collections.ArraysKt.toList(ReceiveType.values()), presenter.state.receiveType);
        return kotlin.Unit.INSTANCE;
    }
}
