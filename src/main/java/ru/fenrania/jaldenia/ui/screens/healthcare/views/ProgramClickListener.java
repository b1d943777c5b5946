/*
 * Adapts a one-argument click callback to a listener that takes a program id, with one program
 * bound to each instance.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.views;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveProgramData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramClickListener extends Lambda implements Function1 {

    public final Function1<Long, Unit> listener;
    public final HealthcareActiveProgramData program;

    public ProgramClickListener(Function1<? super Long, Unit> listener, HealthcareActiveProgramData healthcareActiveProgramData) {
        super(1);
        this.listener = (Function1<Long, Unit>) listener;
        this.program = healthcareActiveProgramData;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // The id is read from the stored program when the click happens and passed on as a Long;
        // the clicked View is only checked for null.
        this.listener.invoke(this.program.getId());
        return Unit.INSTANCE;
    }
}
