/*
 * Bound to the presenter's onProgramCLick, this action unboxes the program id from the click and
 * opens that program's detail through the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgramClickAction extends FunctionReferenceImpl implements Function1 {
    public ProgramClickAction(Object obj) {
        super(1, obj, HealthcareActivePresenter.class, "onProgramCLick", "onProgramCLick(J)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The id arrives boxed and is unboxed before openDetail. For example, a Long of 15 becomes
        // 15L.
        long longValue = ((Number) obj).longValue();
        ((HealthcareActivePresenter) this.receiver).openDetail(longValue);
        return Unit.INSTANCE;
    }
}
