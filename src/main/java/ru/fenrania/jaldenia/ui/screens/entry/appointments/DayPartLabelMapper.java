/*
 * Turns a UiDayPart into its display text for a ChooseListDialog by reading the day part's
 * labelRes string through the dialog's context; requireContext throws if the dialog is not
 * attached.
 */
package ru.fenrania.jaldenia.ui.screens.entry.appointments;

import choicedialog.ChooseListDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.schedulefilter.model.UiDayPart;

public final class DayPartLabelMapper extends Lambda implements Function1 {
    public final ChooseListDialog<UiDayPart> fragment;

    public DayPartLabelMapper(ChooseListDialog<UiDayPart> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        UiDayPart it = (UiDayPart) item;
        String label = this.fragment.requireContext().getString(it.labelRes);
        return label;
    }
}
