/*
 * One-argument Kotlin function that hands the presenter and a VelviRelCallback, built from its
 * stored callback, to ErrorHandling.handle; the value it is invoked with is not passed on.
 */
package app.privilege.card;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.card.VelviRelPresenter;

public final class VelviRelPresenterAction extends Lambda implements Function1 {
    public final VelviRelPresenter presenter;
    public final Function0<Unit> callback;

    public VelviRelPresenterAction(VelviRelPresenter velviRelPresenter, Function0<Unit> function0) {
        super(1);
        this.presenter = velviRelPresenter;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh wrapper is built on every invocation, pairing the stored callback with the
        // spinner reset.
        ErrorHandling.handle(presenter, new VelviRelCallback(this.callback, this.presenter));
        return Unit.INSTANCE;
    }
}
