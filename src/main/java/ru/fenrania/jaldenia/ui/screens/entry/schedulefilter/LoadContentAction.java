/*
 * Kotlin function reference object that calls loadContent on the ScheduleFilterPresenter given as
 * the receiver, so that call can be passed wherever a Function0 is expected.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadContentAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver is the object given to the constructor and must be a
        // ScheduleFilterPresenter, or this cast throws ClassCastException.
        ScheduleFilterPresenter presenter = (ScheduleFilterPresenter) this.receiver;
        DateTimeFormatter formatter = ScheduleFilterPresenter.dateFormatter;
        presenter.loadContent();
        return Unit.INSTANCE;
    }

    public LoadContentAction(Object obj) {
        // The name and the "()V" signature describe the target method for reflection and equality
        // on the reference; the call itself is the direct one in invoke.
        super(0, obj, ScheduleFilterPresenter.class, "loadContent", "loadContent()V", 0);
    }
}
