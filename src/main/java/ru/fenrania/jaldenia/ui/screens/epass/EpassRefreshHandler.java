/*
 * Removes a cabinet queue from the e-pass list when the user acts on it; only the queue's cabinet
 * id is handed to the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.epass;

import app.epass.async.UiCabinetQueue;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Убирает очередь кабинета из списка
public final class EpassRefreshHandler extends Lambda implements Function1 {
    public final EpassesFragment fragment;

    public EpassRefreshHandler(EpassesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UiCabinetQueue uiCabinetQueue = (UiCabinetQueue) obj;
        Intrinsics.checkNotNullParameter(uiCabinetQueue, "uiQueue");
        EpassPresenter epass = fragment.getPresenterOrThrow();
        long cabinetId = uiCabinetQueue.cabinetId;
        // The second argument is passed as false; the presenter performs the removal itself.
        epass.removeFromQueue(cabinetId, false);
        return Unit.INSTANCE;
    }
}
