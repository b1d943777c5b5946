/*
 * No-argument Kotlin function that runs an optional callback and then turns off the
 * swipe-to-refresh spinner through the presenter's view state.
 */
package app.privilege.card;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter;

public final class VelviRelCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;
    public final VelviRelPresenter presenter;

    public VelviRelCallback(Function0<Unit> function0, VelviRelPresenter velviRelPresenter) {
        super(0);
        this.callback = function0;
        this.presenter = velviRelPresenter;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = this.callback;
        // A null callback is allowed and skipped; the spinner is stopped either way, after the
        // callback returns.
        if (function0 != null) {
            function0.invoke();
        }
        this.presenter.getViewState().toggleSwipeToRefreshProgress(false);
        return Unit.INSTANCE;
    }
}
