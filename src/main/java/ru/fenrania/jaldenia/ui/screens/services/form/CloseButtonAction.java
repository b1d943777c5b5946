/*
 * Zero-argument click action that makes the bound form presenter's router exit.
 */
package ru.fenrania.jaldenia.ui.screens.services.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CloseButtonAction extends FunctionReferenceImpl implements Function0 {
    public CloseButtonAction(Object presenter) {
        // The receiver is cast back to ServiceRequestFormPresenter in invoke, so it must be one.
        super(0, presenter, ServiceRequestFormPresenter.class, "onCloseButtonClick", "onCloseButtonClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ServiceRequestFormPresenter) this.receiver).getRouter().exit();
        return Unit.INSTANCE;
    }
}
