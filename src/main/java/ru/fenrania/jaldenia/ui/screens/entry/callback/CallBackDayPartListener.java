/*
 * Handles a day-part choice from a selection dialog by storing the chosen UiDayPart on the
 * fragment's CallBackPresenter and asking that presenter's view state to show it. Changes to
 * multi-selection and dismissal of the dialog change nothing.
 */
package ru.fenrania.jaldenia.ui.screens.entry.callback;

import app.schedulefilter.model.UiDayPart;

import choicedialog.SelectionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class CallBackDayPartListener implements SelectionCallback {
    public final CallBackFragment fragment;

    public CallBackDayPartListener(CallBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectionsChanged(Set items) {
        Intrinsics.checkNotNullParameter(items, "items");
    }

    @Override
    public final void onSelected(Object item) {
        // The cast fails with ClassCastException if the dialog passes anything other than a
        // UiDayPart.
        UiDayPart dayPart = (UiDayPart) item;
        Intrinsics.checkNotNullParameter(dayPart, "dayPart");
        CallBackPresenter presenter = this.fragment.getPresenter();
        // Assigned straight to the presenter's field, replacing the part the presenter picked in
        // its constructor.
        presenter.selectedDayPart = dayPart;
        presenter.getViewState().showCurrentDayPart(dayPart);
    }

    @Override
    public final void onDismiss() {
    }
}
