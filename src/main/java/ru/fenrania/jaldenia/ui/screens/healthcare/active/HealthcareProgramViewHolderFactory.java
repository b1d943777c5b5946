/*
 * Builds the view holder for a healthcare event row from an inflated view; the shared INSTANCE is
 * what the events adapter receives.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import android.view.View;

import app.healthcare.ui.HealthcareEventViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HealthcareProgramViewHolderFactory extends Lambda implements Function1 {
    public static final HealthcareProgramViewHolderFactory INSTANCE = new HealthcareProgramViewHolderFactory();

    public HealthcareProgramViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails the null-check before the holder is built.
        Intrinsics.checkNotNullParameter(view, "it");
        return new HealthcareEventViewHolder(view);
    }
}
