/*
 * No-argument callback that takes the fragment's presenter and calls hideProgress with false,
 * returning Unit as a Kotlin Function0 must. The presenter is looked up when the callback runs,
 * not when it is built, so the callback uses whatever the fragment returns at that moment.
 */
package calraro;

import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.analyzesresultcopy.detail.AnalyzesResultCopyDetailPresenter;

public final class HideProgressAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AnalyzesResultCopyDetailFragment fragment;

    public HideProgressAction(AnalyzesResultCopyDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AnalyzesResultCopyDetailPresenter presenter = fragment.getPresenter();
        int flags = AnalyzesResultCopyDetailPresenter.FLAGS;
        presenter.hideProgress(false);
        return kotlin.Unit.INSTANCE;
    }
}
