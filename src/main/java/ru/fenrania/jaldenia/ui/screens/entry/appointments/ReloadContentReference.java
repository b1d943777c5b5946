/*
 * Bound reference to AppointmentsPresenter.reloadContent as a Function0, for callers that need a
 * no-argument Kotlin callback; invoke casts the receiver, calls it and returns Unit.INSTANCE.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReloadContentReference extends FunctionReferenceImpl implements Function0 {
    public ReloadContentReference(Object receiver) {
        super(0, receiver, AppointmentsPresenter.class, "reloadContent", "reloadContent()V", 0);
    }

    @Override
    public final Object invoke() {
        ((AppointmentsPresenter)this.receiver).reloadContent();
        return Unit.INSTANCE;
    }
}
