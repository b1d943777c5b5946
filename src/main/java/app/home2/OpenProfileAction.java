/*
 * Callback that, when run, tells the home presenter's data loader that the PROFILE section is
 * completed, and returns Unit.
 */
package app.home2;

import app.checklist.SectionCompletionTracker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.home.HomePresenter;

public final class OpenProfileAction extends Lambda implements Function0 {
    public final HomePresenter presenter;

    @Override
    public final Object invoke() {
        this.presenter.getDataLoader().markCompleted(SectionCompletionTracker.Section.PROFILE);
        return Unit.INSTANCE;
    }

    /**
     * The presenter is captured at construction and read on every call.
     */
    public OpenProfileAction(HomePresenter homePresenter) {
        super(0);
        this.presenter = homePresenter;
    }
}
