/*
 * Shared three-argument callback whose only effects are checks. It unboxes the first two arguments
 * as numbers and verifies the third, a ScheduleSlot, is non-null, then returns Unit. A non-Number
 * first or second argument therefore throws ClassCastException.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import appointments.search.ScheduleSlot;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpThreeArgAction extends Lambda implements Function3 {
	@Override
	public final Object invoke(final Object p0, final Object p1, final Object p2) {
		((Number) p0).intValue();
		((Number) p1).intValue();
		Intrinsics.checkNotNullParameter((ScheduleSlot) p2, "<anonymous parameter 2>");
		return Unit.INSTANCE;
	}

	public NoOpThreeArgAction() {
		super(3);
	}


	public static final NoOpThreeArgAction INSTANCE = new NoOpThreeArgAction();
}
