/*
 * Shows a failed visit load together with a retry that reloads, and keeps doing so for as long as
 * loads fail. invoke passes the ErrorInfo and a Retry to the view state. Retry launches
 * LoadVisitContinuation on the UI through launchUIWithHandler, with an error handler built around
 * a new VisitDetailErrorHandler, so a failed retry comes back here with a fresh Retry.
 */
package visitdetail;

import app.ext.CoroutinesExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;
import ru.fenrania.jaldenia.ui.screens.visits.detail.VisitDetailPresenter;

import visit.detail.LoadVisitContinuation;

/**
 * Shows a failed visit load on the screen with a retry that loads the visit again.
 */
public final class VisitDetailErrorHandler extends Lambda implements Function1 {
    public final VisitDetailPresenter presenter;

    public VisitDetailErrorHandler(VisitDetailPresenter presenter) {
        // 1 is the function's arity for the Lambda base class; Retry passes 0.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be an ErrorInfo; anything else throws ClassCastException.
        presenter.getViewState().showError((ErrorInfo) o, new Retry(presenter));
        return Unit.INSTANCE;
    }

    /** Loads the visit again, with this handler for its failures. */
    public static final class Retry extends Lambda<Unit> implements Function0<Unit> {
        public final VisitDetailPresenter presenter;

        public Retry(VisitDetailPresenter presenter) {
            super(0);
            this.presenter = presenter;
        }

        @Override
        public final Unit invoke() {
            CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.createHandler(presenter, new VisitDetailErrorHandler(presenter)), new LoadVisitContinuation(presenter, null));
            return Unit.INSTANCE;
        }
    }
}
