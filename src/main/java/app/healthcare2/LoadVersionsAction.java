/*
 * A no-argument callback that starts loading healthcare versions on the presenter. It hands
 * HealthcareVersionsLoadCoroutine to launchUIWithHandler with an error handler built from the
 * presenter and an ErrorRetryAction. That action shows the error with a retry that builds a new
 * LoadVersionsAction.
 */
package app.healthcare2;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.screens.healthcare.versions.HealthcareVersionsPresenter;

/**
 * Function wrapper that launches a coroutine to load healthcare versions in the presenter.
 */
public final class LoadVersionsAction extends Lambda implements Function0 {

    public final HealthcareVersionsPresenter presenter;

    public LoadVersionsAction(HealthcareVersionsPresenter presenter) {
        super(0);

        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        HealthcareVersionsPresenter presenter = this.presenter;

        int defaultId = HealthcareVersionsPresenter.DEFAULT_ID;
        // Fails fast with NullPointerException if this action was built with a null presenter.
        Objects.requireNonNull(presenter);
        HealthcareVersionsPresenter target = this.presenter;

        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.createHandler(target, new ErrorRetryAction(target)), new HealthcareVersionsLoadCoroutine(presenter, null));
        return Unit.INSTANCE;
    }
}
