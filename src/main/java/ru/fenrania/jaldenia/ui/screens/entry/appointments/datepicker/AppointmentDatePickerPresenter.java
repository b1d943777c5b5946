package ru.fenrania.jaldenia.ui.screens.entry.appointments.datepicker;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.YearMonth;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import datepicker2.DatePickerView;

import moxy.MvpPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for picking appointment dates between minMonth and maxMonth; multiSelect decides
 * whether more than one date may be held.
 */
public final class AppointmentDatePickerPresenter extends MvpPresenter<DatePickerView> {
    static {
        Intrinsics.checkNotNullExpressionValue(YearMonth.now().plusMonths(6L), "now().plusMonths(6)");
    }

    public final boolean multiSelect;
    public final YearMonth minMonth;
    public final YearMonth maxMonth;
    /**
     * Set and list start empty on every new presenter, so no date is preselected.
     */
    public LinkedHashSet selectedDates;
    public ArrayList selectedDateList;
    public YearMonth displayedMonth;
    public Function1<? super List<LocalDate>, Unit> onDatesChanged;

    public AppointmentDatePickerPresenter(boolean multiSelect, YearMonth minMonth, YearMonth maxMonth) {
        this.multiSelect = multiSelect;
        this.minMonth = minMonth;
        this.maxMonth = maxMonth;
        this.selectedDates = new LinkedHashSet();
        this.selectedDateList = new ArrayList();
    }
}
