/*
 * Zero-argument callback that opens the filials dialog, offering the presenter's clinics and
 * selecting the state's clinic. The presenter is read from the fragment each time the callback
 * runs, so it reflects the fragment's current presenter.
 */
package app.zenlalia.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;

public final class ShowFilialsAction extends Lambda implements Function0 {

    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final Object invoke() {
        ZenlaLiaDetailPresenter presenter = fragment.getPresenter();
        presenter.getViewState().showFilialsDialog(presenter.clinics, presenter.state.clinic);
        return Unit.INSTANCE;
    }

    public ShowFilialsAction(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        super(0);
        this.fragment = zenlaLiaDetailFragment;
    }
}
