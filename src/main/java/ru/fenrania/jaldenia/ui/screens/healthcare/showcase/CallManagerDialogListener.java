/*
 * Callbacks for the call info dialog: pressing the info button dials the stored phone number using
 * the dialog's context, and dismissing the dialog does nothing.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.showcase;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextExtensionsKt;

import app.ui.healthcare.HealthcareInfoCallbacks;
import app.ui.healthcare.HealthcareInfoDialog;

public final class CallManagerDialogListener implements HealthcareInfoCallbacks {

    public final HealthcareInfoDialog infoDialog;
    public final String phone;

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void onDismiss() {
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void onInfoButtonClick() {
        // requireContext throws IllegalStateException if the dialog is no longer attached when the
        // button is pressed.
        Context context = this.infoDialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ContextExtensionsKt.dialNumber(context, this.phone);
    }

    public CallManagerDialogListener(HealthcareInfoDialog infoDialog, String phone) {
        super();
        this.infoDialog = infoDialog;
        this.phone = phone;
    }
}
