/*
 * Retry action that starts a showcase load. On each invoke it launches LoadShowcaseDataJob in the
 * presenter's coroutine scope through launchUIWithHandler. The handler comes from
 * ErrorHandling.createHandler and forwards failures to ShowcaseErrorHandler. Each call starts a
 * new launch and returns Unit straight away.
 */
package healthcare;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.screens.healthcare.showcase.HealthcareShowcasePresenter;

import kotlin.Unit;

public final class ShowcaseLoadAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final HealthcareShowcasePresenter presenter;

    public ShowcaseLoadAction(HealthcareShowcasePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        HealthcareShowcasePresenter showcasePresenter = this.presenter;
        int stable = HealthcareShowcasePresenter.$stable;
        // Throws NullPointerException before anything is launched if the action was built with a
        // null presenter.
        Objects.requireNonNull(showcasePresenter);
        // The presenter serves as the coroutine scope, so the load runs within the presenter's
        // coroutine context.
        CoroutinesExtKt.launchUIWithHandler(showcasePresenter, ErrorHandling.createHandler(showcasePresenter, new ShowcaseErrorHandler(showcasePresenter)), new LoadShowcaseDataJob(showcasePresenter, null));
        return Unit.INSTANCE;
    }
}
