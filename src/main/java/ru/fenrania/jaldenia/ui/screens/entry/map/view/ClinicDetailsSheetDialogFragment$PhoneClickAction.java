/*
 * Click handler for the phone row. It holds the presenter as its receiver and, when invoked, reads
 * the presenter's clinic and asks the presenter's view state to dial that clinic's phone number.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import app.fennotia.UiMapClinic;

import app.clinic.view.ClinicView;

import kotlin.jvm.internal.FunctionReferenceImpl;

import moxy.MvpView;

import ru.fenrania.jaldenia.domain.models.ClinicData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * класс обработки нажатия телефона
 */
public final class ClinicDetailsSheetDialogFragment$PhoneClickAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ClinicDetailsSheetDialogPresenter presenter = (ClinicDetailsSheetDialogPresenter) this.receiver;
        UiMapClinic clinic = presenter.clinic;
        // A missing clinic, missing clinic data or missing phone number each end the call with no
        // dial; for example, data whose getPhoneNumber returns null sends no command to the view.
        if (clinic != null) {
            ClinicData clinicData = clinic.data;
            if (clinicData != null) {
                String phoneNumber = clinicData.getPhoneNumber();
                if (phoneNumber != null) {
                    MvpView viewState = presenter.getViewState();
                    Intrinsics.checkNotNullExpressionValue(viewState, "viewState");
                    ((ClinicView) viewState).makeCall(phoneNumber);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * The argument becomes the receiver that invoke reads back and casts, so it must be a
     * ClinicDetailsSheetDialogPresenter or invoke fails with a cast error.
     */
    public ClinicDetailsSheetDialogFragment$PhoneClickAction(Object presenter) {
        super(0, presenter, ClinicDetailsSheetDialogPresenter.class, "onPhoneClick", "onPhoneClick()V", 0);
    }
}
