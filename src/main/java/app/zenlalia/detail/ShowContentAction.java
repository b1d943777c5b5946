/*
 * Zero-argument callback that opens the document type dialog, listing the presenter's attachments
 * and marking the state's documentType as selected. The view state treats this dialog as
 * one-execution, so a request made while no view is attached is shown once a view attaches.
 */
package app.zenlalia.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailFragment;
import ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail.ZenlaLiaDetailPresenter;

public final class ShowContentAction extends Lambda implements Function0 {

    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final Object invoke() {
        ZenlaLiaDetailPresenter presenter = fragment.getPresenter();
        presenter.getViewState().showDocumentTypeDialog(presenter.attachments, presenter.state.documentType);
        return Unit.INSTANCE;
    }

    public ShowContentAction(ZenlaLiaDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
