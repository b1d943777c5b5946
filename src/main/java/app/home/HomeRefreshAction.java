/*
 * No-argument callback bound to a home view presenter. Each call tells the presenter's section
 * completion tracker that the presenter's current section was refreshed, then returns Unit.
 */
package app.home;

import app.checklist.SectionCompletionTracker;

import app.util.result.Unit;

import functions.Function0;

import runtime.LambdaBase;

import ru.fenrania.jaldenia.ui.screens.home.views.base.BaseHomeViewPresenter;

public final class HomeRefreshAction extends LambdaBase implements Function0 {
    public final BaseHomeViewPresenter<HomeView> presenter;

    public HomeRefreshAction(BaseHomeViewPresenter<HomeView> baseHomeViewPresenter) {
        super(0);
        this.presenter = baseHomeViewPresenter;
    }

    @Override
    public final Object invoke() {
        ((SectionCompletionTracker) this.presenter.sectionCompletionTracker.getValue()).markRefreshed(this.presenter.getSection());
        return Unit.INSTANCE;
    }
}
