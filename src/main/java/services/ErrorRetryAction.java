/*
 * Takes an ErrorInfo, switches the presenter's view to its error state, and offers as retry a new
 * LoadServicesAction for the same presenter; it returns Unit.
 */
package services;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import ru.fenrania.jaldenia.ui.screens.services.list.ServicesPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorRetryAction extends Lambda implements Function1 {

    public final ServicesPresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        ErrorInfo errorInfo = (ErrorInfo) obj;
        // A null argument throws here before the view is touched.
        Intrinsics.checkNotNullParameter(errorInfo, "it");
        ServicesPresenter servicesPresenter = this.presenter;
        ((ServicesView) servicesPresenter.getViewState()).setErrorState(errorInfo, new LoadServicesAction(servicesPresenter));
        return Unit.INSTANCE;
    }

    public ErrorRetryAction(ServicesPresenter servicesPresenter) {
        super(1);
        this.presenter = servicesPresenter;
    }
}
