/*
 * Zero-argument callback that launches a UI coroutine running RefreshTimerCoroutine for the epass
 * presenter. It stores the returned job in the presenter's pendingJob field, replacing any earlier
 * reference there. Failures reach an EpassResultHandler built on the same presenter through a
 * callback handler.
 */
package app.epass.async;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;
import app.ext.CoroutinesExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fenrania.jaldenia.ui.screens.epass.EpassPresenter;

public final class EpassInitAction extends Lambda<Unit> implements Function0<Unit> {

    public final EpassPresenter presenter;

    @Override
    public final Unit invoke() {
        EpassPresenter presenter = this.presenter;
        presenter.pendingJob = CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.callbackHandler(presenter, new EpassResultHandler(presenter)), new RefreshTimerCoroutine(this.presenter, null));
        return Unit.INSTANCE;
    }

    public EpassInitAction(EpassPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
