/*
 * Function reference to the presenter's onBackClick, set as the toolbar navigation action.
 * Invoking it calls exit() on the presenter's router directly and returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.patientdoc.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BackClickHandler extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((PatientDocDetailPresenter) this.receiver).getRouter().exit();
        return Unit.INSTANCE;
    }

    public BackClickHandler(Object obj) {
        super(0, obj, PatientDocDetailPresenter.class, "onBackClick", "onBackClick()V", 0);
    }
}
