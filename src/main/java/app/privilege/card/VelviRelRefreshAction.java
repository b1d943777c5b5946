/*
 * One-argument Kotlin function that, on each invocation, passes the presenter and a
 * VelviRelCallback to ErrorHandling.handle without forwarding its own argument.
 */
package app.privilege.card;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter;

/**
 * Like VelviRelPresenterAction but with no extra callback, so only the swipe-refresh spinner
 * is stopped.
 */
public final class VelviRelRefreshAction extends Lambda implements Function1 {
    public final VelviRelPresenter presenter;

    public VelviRelRefreshAction(VelviRelPresenter velviRelPresenter) {
        super(1);
        this.presenter = velviRelPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing null relies on the null check in VelviRelCallback, which skips the callback and
        // still stops the spinner.
        ErrorHandling.handle(presenter, new VelviRelCallback(null, presenter));
        return Unit.INSTANCE;
    }
}
