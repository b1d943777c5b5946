/*
 * Presenter for the clinic details sheet. It keeps the clinic and the optional register callback
 * handed over by the binder. Each time a view attaches, it sends commands through its view state
 * to set the register button's visibility, bind the clinic, and show or hide the work schedule.
 * The click action classes read its two fields directly and send their own view commands.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import app.fennotia.UiMapClinic;

import app.clinic.view.ClinicView;

import kotlin.jvm.functions.Function1;

import moxy.InjectViewState;
import moxy.MvpView;

import ru.fenrania.jaldenia.domain.models.ClinicData;
import ru.fenrania.jaldenia.domain.models.ClinicWorkTime;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

@InjectViewState
public final class ClinicDetailsSheetDialogPresenter extends BasePresenter {

    public final UiMapClinic clinic;
    public final Function1<UiMapClinic, Unit> registerCallback;

    public ClinicDetailsSheetDialogPresenter(UiMapClinic clinic, Function1<? super UiMapClinic, Unit> registerCallback) {
        this.clinic = clinic;
        this.registerCallback = (Function1<UiMapClinic, Unit>) registerCallback;
    }

    /**
     * Установить вью
     * @param view вью
     */
    @Override
    public final void attachView(MvpView view) {
        // The parent attach runs before any command below is sent through getViewState.
        super.attachView((ClinicView) view);

        ClinicView clinicView = (ClinicView) this.getViewState();
        // The register button is shown only when a callback exists, because the register action
        // otherwise has nothing to call.
        clinicView.toggleRegisterButtonVisibility(registerCallback != null);
        UiMapClinic clinic = this.clinic;
        if (clinic != null) {
            UiMapClinic it = clinic;
            MvpView viewState = (MvpView) this.getViewState();
            Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
            ((ClinicView) viewState).bindClinic(it);
        }

        UiMapClinic clinic1 = this.clinic;
        ClinicWorkTime workTime;
        // Work time stays null when the clinic or its data is missing; hideWorkTime then runs
        // instead of showWorkTime.
        if (clinic1 != null) {
            ClinicData clinicData = clinic1.data;
            if (clinicData != null) {
                workTime = clinicData.getWorkTime();
            } else {
                workTime = null;
            }
        } else {
            workTime = null;
        }

        if (workTime != null) {
            ((ClinicView) this.getViewState()).showWorkTime(workTime);
        } else {
            ((ClinicView) this.getViewState()).hideWorkTime();
        }

    }
}
