/*
 * Click handler for the route button. When invoked, it takes the location from the presenter's
 * clinic data and asks the view state to open a map app there. The fragment attaches it only when
 * the route button is visible.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import app.fennotia.UiMapClinic;

import app.clinic.view.ClinicView;

import kotlin.jvm.internal.FunctionReferenceImpl;

import moxy.MvpView;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.LocationData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * класс обработки нажатия показа маршрута
 */
public final class ClinicDetailsSheetDialogFragment$ShowRouteClickAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ClinicDetailsSheetDialogPresenter presenter = (ClinicDetailsSheetDialogPresenter) this.receiver;
        UiMapClinic clinic = presenter.clinic;
        // A null clinic, null clinic data or null location each end the call without any command
        // to the view, so a tap then has no visible effect.
        if (clinic != null) {
            ClinicData clinicData = clinic.data;
            if (clinicData != null) {
                LocationData location = clinicData.getLocation();
                if (location != null) {
                    MvpView viewState = presenter.getViewState();
                    Intrinsics.checkNotNullExpressionValue(viewState, "viewState");

                    ((ClinicView) viewState).openMapApp(location);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * The presenter passed here is stored as the receiver and cast back in invoke, so only a
     * ClinicDetailsSheetDialogPresenter works.
     */
    public ClinicDetailsSheetDialogFragment$ShowRouteClickAction(Object presenter) {
        super(0, presenter, ClinicDetailsSheetDialogPresenter.class, "onShowRouteClick", "onShowRouteClick()V", 0);
    }
}
