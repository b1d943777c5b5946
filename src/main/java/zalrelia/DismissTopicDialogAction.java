/*
 * Asks the support topic dialog presenter's view state to dismiss and returns Unit, so it can be
 * passed wherever a no-argument Kotlin function is expected.
 */
package zalrelia;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DismissTopicDialogAction extends Lambda implements Function0 {

    public final SupportChooseTopicDialogPresenter presenter;

    @Override
    public final Object invoke() {
        this.presenter.getViewState().dismiss();
        return Unit.INSTANCE;
    }

    public DismissTopicDialogAction(SupportChooseTopicDialogPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
