/*
 * On a cabinet queue tap, starts the presenter's add-to-queue action for that cabinet inside a UI
 * coroutine. Failures go to an error handler built from the presenter and a default callback. The
 * tap handler returns Unit right after launching rather than waiting for the action to finish.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import app.epass.async.AddToQueueClick;

import app.epass.async.DefaultUnitCallback;

import app.epass.async.UiCabinetQueue;

import app.ext.CoroutinesExtKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Запускает действие с очередью кабинета в корутине презентера с обработкой ошибок
public final class EpassShowDetailsHandler extends Lambda implements Function1 {
    public final EpassesFragment fragment;

    public EpassShowDetailsHandler(EpassesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiCabinetQueue uiCabinetQueue = (UiCabinetQueue) obj;
        Intrinsics.checkNotNullParameter(uiCabinetQueue, "uiQueue");
        EpassPresenter epass = this.fragment.getPresenterOrThrow();
        long cabinetId = uiCabinetQueue.cabinetId;
        // The coroutine is launched on the presenter. The action receives the presenter, the
        // queue's cabinet id and a null third argument.
        CoroutinesExtKt.launchUIWithHandler(epass, ErrorHandling.errorHandler(epass, DefaultUnitCallback.INSTANCE),
                new AddToQueueClick(epass, cabinetId, null));
        return Unit.INSTANCE;
    }
}
