/*
 * Launches FetchServicesTask on the presenter with an error handler built around ErrorRetryAction.
 * The two classes form a cycle: each failure shows an error whose retry runs a fresh instance of
 * this action.
 */
package services;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import ru.fenrania.jaldenia.ui.screens.services.list.ServicesPresenter;

import kotlin.Unit;

import app.ext.CoroutinesExtKt;

public final class LoadServicesAction extends Lambda implements Function0 {

    public final ServicesPresenter presenter;

    @Override
    public final Object invoke() {
        ServicesPresenter servicesPresenter = this.presenter;
        // Loads the services, reporting failures to the view with a retry of this action
        CoroutinesExtKt.launch(servicesPresenter, ErrorHandling.createHandler(servicesPresenter, new ErrorRetryAction(servicesPresenter)), new FetchServicesTask(servicesPresenter, null));
        return Unit.INSTANCE;
    }

    public LoadServicesAction(ServicesPresenter servicesPresenter) {
        super(0);
        this.presenter = servicesPresenter;
    }
}
