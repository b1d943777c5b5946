/*
 * One-argument error callback that takes an ErrorInfo and shows the location prompt on the
 * presenter's view state, with a CheckLocationPermissionAction as the OK action. Confirming the
 * prompt therefore restarts the load, and a failure in that load can route back here.
 */
package jaldenia.entry.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.screens.entry.main.EntryPresenter;

import kotlin.Unit;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

public final class LocationAvailabilityHandler extends Lambda implements Function1 {
    public final EntryPresenter presenter;

    @Override
    public final Object invoke(Object value) {
        ErrorInfo errorInfo = (ErrorInfo) value;
        // A null error throws before the prompt is shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorInfo, "it");
        ((EntryView) presenter.getViewState()).showLocationPrompt(errorInfo, new CheckLocationPermissionAction(presenter));
        return Unit.INSTANCE;
    }

    public LocationAvailabilityHandler(EntryPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
