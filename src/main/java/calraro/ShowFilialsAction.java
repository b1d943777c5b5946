/*
 * No-argument callback that opens the filials picker with the presenter's clinics list,
 * preselecting the clinic held in its state; both are read when the callback runs, so the dialog
 * reflects the latest state.
 */
package calraro;

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;

public final class ShowFilialsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AnalyzesResultCopyDetailFragment fragment;

    public ShowFilialsAction(AnalyzesResultCopyDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AnalyzesResultCopyDetailPresenter presenter = fragment.getPresenter();
        ((AnalyzesResultCopyDetailView) presenter.getViewState()).showFilialsDialog(presenter.clinics, presenter.state.clinic);
        return kotlin.Unit.INSTANCE;
    }
}
