/*
 * Dialog callback that places a call to a stored phone number. The fragment creates it with the
 * dialog and the phone, and the dialog calls it back when its button is pressed.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.versions;

import android.content.Context;

import app.ui.healthcare.HealthcareInfoCallbacks;
import app.ui.healthcare.HealthcareInfoDialog;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ContextExtensionsKt;

/**
 * Simple listener for call button
 */
public final class ManagerCallListener implements HealthcareInfoCallbacks {

    public final HealthcareInfoDialog dialog;
    public final String phone;

    public ManagerCallListener(HealthcareInfoDialog dialog, String phone) {
        super();
        this.dialog = dialog;
        this.phone = phone;
    }

    @Override
    public final void onInfoButtonClick() {
        // requireContext throws IllegalStateException if the dialog is not attached, so dialing
        // works only while the dialog is attached.
        Context requireContext = dialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ContextExtensionsKt.dialNumber(requireContext, phone);
    }

    @Override
    public final void onDismiss() {}
}
