/*
 * Maps a day part to its display label by resolving its labelRes string through the choice
 * dialog's context.
 */
package ru.fenrania.jaldenia.ui.screens.entry.schedulefilter;

import choicedialog.ChooseListDialog;

import app.schedulefilter.model.UiDayPart;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DayPartLabelMapper extends Lambda<String> implements Function1<UiDayPart, String> {
    public final ChooseListDialog<UiDayPart> fragment;

    @Override
    public final String invoke(UiDayPart it) {
        ChooseListDialog<UiDayPart> fragment = this.fragment;
        // requireContext throws IllegalStateException if the dialog is not attached, so this
        // should only run while the list is shown.
        String string = fragment.requireContext().getString(it.labelRes);
        return string;
    }

    public DayPartLabelMapper(ChooseListDialog<UiDayPart> chooseListDialog) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = chooseListDialog;
    }
}
