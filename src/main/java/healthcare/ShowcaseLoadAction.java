package healthcare;

import coroutines.CoroutineExtensions;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import gd.m_2;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.screens.healthcare.showcase.HealthcareShowcasePresenter;

import app.util.result.j_2;

/**
 * Retry action: relaunches the showcase load on the UI with the same error handling, so a failed
 * retry shows the error again.
 */
public final class ShowcaseLoadAction extends m_2 implements fd.a_2 {
    public final HealthcareShowcasePresenter presenter;

    public ShowcaseLoadAction(HealthcareShowcasePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        HealthcareShowcasePresenter showcasePresenter = this.presenter;
        int stable = HealthcareShowcasePresenter.$stable;
        Objects.requireNonNull(showcasePresenter);
        // Errors go to a fresh ShowcaseErrorHandler, which in turn builds a new ShowcaseLoadAction
        // as the next retry.
        CoroutineExtensions.launchUIWithHandler(showcasePresenter, ErrorHandling.createHandler(showcasePresenter, new ShowcaseErrorHandler(showcasePresenter)), new LoadShowcaseDataJob(showcasePresenter, null));
        return j_2.a;
    }
}
