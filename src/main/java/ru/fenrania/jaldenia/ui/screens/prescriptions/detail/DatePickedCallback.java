/*
 * Receives the year, month and day picked in a date dialog and opens a time dialog on the same
 * calendar right away. It passes the picked date parts and the fragment on to a
 * TimePickedCallback, so both halves can be combined once a time is chosen.
 */
package ru.fenrania.jaldenia.ui.screens.prescriptions.detail;

import android.content.Context;

import app.ui.ContextExtensionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Calendar;

public final class DatePickedCallback extends Lambda implements Function3 {
    public final Context context;
    public final Calendar calendar;
    public final PrescriptionDetailFragment fragment;

    public DatePickedCallback(Context context, Calendar calendar, PrescriptionDetailFragment prescriptionDetailFragment) {
        super(3);
        this.context = context;
        this.calendar = calendar;
        this.fragment = prescriptionDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Function3 is untyped, so each argument arrives as a boxed Number and is unboxed in the
        // order year, month, day.
        int year = ((Number) obj).intValue();
        int month = ((Number) obj2).intValue();
        int dayOfMonth = ((Number) obj3).intValue();
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "invoke");
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNullExpressionValue(calendar, "date");
        // After the date is picked, the time is asked for on the same calendar.
        ContextExtensionsKt.showTimePickerDialog(context, calendar, new TimePickedCallback(year, month, dayOfMonth, this.fragment));
        // A Kotlin function type must return an object, so Unit stands for "no result".
        return Unit.INSTANCE;
    }
}
