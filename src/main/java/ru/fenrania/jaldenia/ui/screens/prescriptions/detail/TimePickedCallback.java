/*
 * Receives the picked hour and minute and joins them with the date parts captured at construction
 * into a Date. It then launches the start-date change on the fragment's presenter.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.detail;

import app.ext.CoroutinesExtKt;
import app.prescription.ui.HideProgressAction;
import app.prescription.ui.StartDateChangeCoroutine;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

/**
 * The start date picker's second step (written from DatePickedCallback, its caller): the picked
 * time with the date picked before becomes the prescription's new start date, changed the way a
 * schedule time is (ScheduleTimePickedCallback).
 */
public final class TimePickedCallback extends Lambda implements Function2 {
    public final int year;
    public final int month;
    /**
     * Zero-based, as Calendar.set expects: 0 is January.
     */
    public final int dayOfMonth;
    public final PrescriptionDetailFragment fragment;

    public TimePickedCallback(int year, int month, int dayOfMonth, PrescriptionDetailFragment fragment) {
        super(2);
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object hour, Object minute) {
        Calendar start = Calendar.getInstance();
        // hour and minute arrive boxed through Function2, hence the Number casts. Calendar is
        // lenient by default, so an hour of 24 rolls into the next day.
        start.set(year, month, dayOfMonth, ((Number) hour).intValue(), ((Number) minute).intValue(), 0);
        // The six-argument set keeps the current milliseconds, so they are cleared here to make
        // the instant exact, for example 09:05:00.000.
        start.set(Calendar.MILLISECOND, 0);
        // Read when the time is picked, not when the callback was made.
        PrescriptionDetailPresenter presenter = fragment.getPresenter();
        CoroutinesExtKt.launch(presenter, ErrorHandling.errorHandlerContext(presenter, new HideProgressAction(presenter)),
                new StartDateChangeCoroutine(presenter, start.getTime(), null));
        // Function2 needs an object back; Unit stands for no result.
        return Unit.INSTANCE;
    }
}
