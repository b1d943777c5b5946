package app.home2;

import app.checklist.SectionCompletionTracker;

import functions.Function0;

import lambdas.LambdaBase;

import app.util.result.Unit;

import ru.fenrania.jaldenia.ui.screens.home.HomePresenter;

/**
 * Action that asks the home presenter's data loader to open the profile section.
 */
public final class OpenProfileAction extends LambdaBase implements Function0 {
    public final HomePresenter presenter;

    @Override
    public final Object invoke() {
        int i = HomePresenter.DEFAULT_OFFSET;
        // Opening goes through the data loader so the profile section's completion tracking sees
        // it.
        this.presenter.getDataLoader().open(SectionCompletionTracker.Section.PROFILE);
        return Unit.INSTANCE;
    }

    public OpenProfileAction(HomePresenter homePresenter) {
        super(0);
        this.presenter = homePresenter;
    }
}
