/*
 * Zero-argument callback that turns loading off on the detail presenter, which it fetches from the
 * held fragment when it runs.
 */
package app.zenlalia.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;

public final class HideLoadingAction extends Lambda implements Function0 {

    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final Object invoke() {
        // The presenter is looked up on each call, so the callback acts on whichever presenter the
        // fragment returns when it fires, not one captured at construction.
        ZenlaLiaDetailPresenter presenter = this.fragment.getPresenter();
        int i = ZenlaLiaDetailPresenter.STATE_INDEX;
        presenter.setLoading(false);
        return Unit.INSTANCE;
    }

    public HideLoadingAction(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        super(0);
        this.fragment = zenlaLiaDetailFragment;
    }
}
