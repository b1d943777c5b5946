/*
 * Click handler for the register button; when invoked, it hands the presenter's clinic to the
 * presenter's registerCallback.
 */
package ru.fenrania.jaldenia.ui.screens.entry.map.view;

import app.fennotia.UiMapClinic;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * класс обработки нажатия регистрации
 */
public final class ClinicDetailsSheetDialogFragment$RegisterClickAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ClinicDetailsSheetDialogPresenter presenter = (ClinicDetailsSheetDialogPresenter) this.receiver;
        UiMapClinic clinic = presenter.clinic;
        // Nothing happens if the clinic or the callback is null. When the callback is null, the
        // presenter's attachView also hides this button.
        if (clinic != null) {
            Function1 callback = presenter.registerCallback;
            if (callback != null) {
                callback.invoke(clinic);
            }
        }
        return Unit.INSTANCE;
    }

    public ClinicDetailsSheetDialogFragment$RegisterClickAction(Object presenter) {
        super(0, presenter, ClinicDetailsSheetDialogPresenter.class, "onRegisterClick", "onRegisterClick()V", 0);
    }
}
