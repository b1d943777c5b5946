/*
 * Wraps a presenter as a zero-argument Kotlin function reference for the toolbar's navigation
 * action; calling it asks that presenter's router to go back and returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.terminate.detail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class BackClickFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((TerminateContractDetailPresenter) this.receiver).getRouter().goBack();
        return Unit.INSTANCE;
    }

    public BackClickFunction(Object obj) {
        super(0, obj, TerminateContractDetailPresenter.class, "onBackClick", "onBackClick()V", 0);
    }
}
