package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile;

import functions.TernaryFunction;

import lambdas.LambdaBase;

import appointments.search.ScheduleSlot;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

/**
 * Three-argument callback that checks its arguments and does nothing else.
 */
public final class NoOpThreeArgAction extends LambdaBase implements TernaryFunction {
	@Override
	public final Object invoke(final Object p0, final Object p1, final Object p2) {
		((Number) p0).intValue();
		((Number) p1).intValue();
		// The two numbers are unboxed only to fail fast on a wrong type; a null third argument
		// still throws here.
		Intrinsics.checkNotNullParameter((ScheduleSlot) p2, "<anonymous parameter 2>");
		return Unit.INSTANCE;
	}

	public NoOpThreeArgAction() {
		super(3);
	}


	/**
	 * Stateless, so one shared instance serves every view holder.
	 */
	public static final NoOpThreeArgAction INSTANCE = new NoOpThreeArgAction();
}
