/*
 * Coroutine body that decides, each time it runs, whether to load the user's location, ask for
 * permission, or do nothing. It reads the stored permission-deny record and the current permission
 * from the presenter's EntryInteractor. It then either launches PreLoadLocationCoroutine on the IO
 * side with the default error handler, or tells the view state to show the permission request
 * dialog.
 */
package jaldenia.entry.view;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import java.time.Instant;

import ru.fenrania.jaldenia.domain.models.LocationPermissionDenies;
import ru.fenrania.jaldenia.ui.screens.entry.main.EntryPresenter;

import app.interactors.EntryInteractor;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

@DebugMetadata(c = "ru.fenrania.jaldenia.ui.screens.entry.main.EntryPresenter$preLoadLocationWithPermission$1", f = "EntryPresenter.kt", l = {}, m = "invokeSuspend")
public final class PreLoadLocationWithPermissionCoroutine extends SuspendLambda implements Function1 {
    public final EntryPresenter presenter;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed into the resumption is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        EntryInteractor interactor = EntryPresenter.getEntryInteractor(presenter);
        LocationPermissionDenies denies = interactor.locationPermissionRequestDeniesStorageRep.get();
        // 2: load location right away, 1: ask for the permission, 3: do nothing.
        // The permission is asked again only after fewer than two denies and once enough time has passed.
        int branch;
        // A granted permission takes priority over any stored deny record.
        if (interactor.deviceInteractor.hasLocationPermission()) {
            branch = 2;
        } else if (denies == null || denies.getDenyCount() < 2
                && (Instant.now().toEpochMilli() - denies.getLastRequestTimeMs() > 10080000L ? 1 : 0) != 0) {
            branch = 1;
        } else {
            branch = 3;
        }
        if (branch == 2) {
            EntryPresenter entryPresenter = presenter;
            CoroutinesExtKt.launchIOWithHandler(entryPresenter, ErrorHandling.defaultErrorHandler(entryPresenter), new PreLoadLocationCoroutine(entryPresenter, null));
        } else if (branch == 1) {
            presenter.getViewState().showPermissionRequestDialog();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        Continuation completion = (Continuation) value;
        PreLoadLocationWithPermissionCoroutine coroutine = new PreLoadLocationWithPermissionCoroutine(presenter, completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs on the new instance with Unit as its input, which passes
        // throwOnFailure.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public PreLoadLocationWithPermissionCoroutine(EntryPresenter presenter, Continuation<? super PreLoadLocationWithPermissionCoroutine> completion) {
        super(1, (Continuation) completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return new PreLoadLocationWithPermissionCoroutine(presenter, (Continuation) completion);
    }
}
