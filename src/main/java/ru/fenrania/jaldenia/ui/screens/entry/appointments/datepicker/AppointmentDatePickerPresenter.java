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
    public LinkedHashSet<LocalDate> selectedDates;
    public ArrayList<YearMonth> selectedDateList;
    public YearMonth displayedMonth;
    public Function1<? super List<LocalDate>, Unit> onDatesChanged;

    public AppointmentDatePickerPresenter(boolean multiSelect, YearMonth minMonth, YearMonth maxMonth) {
        this.multiSelect = multiSelect;
        this.minMonth = minMonth;
        this.maxMonth = maxMonth;
        this.selectedDates = new LinkedHashSet();
        this.selectedDateList = new ArrayList();
    }

    /** The done button: closes the sheet and reports the selection (DoneClickReference). */
    public final void onDoneClicked() {
        new datepicker2.DoneClickReference(this).invoke();
    }

    /** The clear button: drops the selection and redraws the days (ClearClickReference). */
    public final void onClearClicked() {
        new datepicker2.ClearClickReference(this).invoke();
    }

    /**
     * A tap on a day: a selected day is deselected; another one is added to the selection, which
     * a single-date picker first empties.
     */
    public final void onDateClick(LocalDate date) {
        if (!selectedDates.remove(date)) {
            if (!multiSelect) {
                selectedDates.clear();
            }
            selectedDates.add(date);
        }
        getViewState().updateAllDaysSelection();
    }
}
