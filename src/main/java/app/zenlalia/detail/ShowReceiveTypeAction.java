/*
 * Zero-argument callback that opens the receive type dialog, listing every ReceiveType constant in
 * declaration order with the state's receiveType as the current choice.
 */
package app.zenlalia.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;
import ui.taxdeduction.ReceiveType;

public final class ShowReceiveTypeAction extends Lambda implements Function0 {

    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final Object invoke() {
        ZenlaLiaDetailPresenter presenter = fragment.getPresenter();
        ZenlaLiaDetailView viewState = presenter.getViewState();
        // values() returns a new array on each call, so the view always gets a fresh list. A
        // constant added to the enum also shows up in the dialog with no change here.
        ReceiveType[] values = ReceiveType.values();
        viewState.showReceiveTypeDialog(kotlin.collections.ArraysKt.toList(values), presenter.state.receiveType);
        return Unit.INSTANCE;
    }

    public ShowReceiveTypeAction(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        super(0);
        this.fragment = zenlaLiaDetailFragment;
    }
}
