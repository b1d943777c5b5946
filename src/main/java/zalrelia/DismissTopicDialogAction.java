package zalrelia;

import lambdas.LambdaBase;

import ru.fenrania.jaldenia.ui.screens.more.support.choosetopic.SupportChooseTopicDialogPresenter;

import functions.Function0;

import app.util.result.Unit;

/**
 * Zero-argument callback that tells the presenter's view to dismiss the topic dialog. It always
 * returns Unit.
 */
public final class DismissTopicDialogAction extends LambdaBase implements Function0 {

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
