/*
 * Zero-argument callback that restarts the screen's data load. It launches a
 * LoadEntryDataCoroutine on the presenter's UI side, with an error handler that goes through
 * LocationAvailabilityHandler and can show the location prompt again with a new instance of this
 * action.
 */
package jaldenia.entry.view;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import ru.fenrania.jaldenia.ui.screens.entry.main.EntryPresenter;

import kotlin.Unit;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

public final class CheckLocationPermissionAction extends Lambda implements Function0 {
    public final EntryPresenter presenter;

    @Override
    public final Object invoke() {
        EntryPresenter presenter = this.presenter;
        int count = EntryPresenter.STATE_ID;
        // Throws NullPointerException before anything is launched if the action was built without
        // a presenter.
        Objects.requireNonNull(presenter);
        CoroutinesExtKt.launchUIWithHandler(presenter, ErrorHandling.errorHandlerWithCallback(presenter, new LocationAvailabilityHandler(presenter)), new LoadEntryDataCoroutine(presenter, null));
        return Unit.INSTANCE;
    }

    public CheckLocationPermissionAction(EntryPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
