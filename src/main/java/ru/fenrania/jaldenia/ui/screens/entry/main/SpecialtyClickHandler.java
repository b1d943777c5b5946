package ru.fenrania.jaldenia.ui.screens.entry.main;

import lambdas.LambdaBase;

import functions.BinaryFunction;

import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import app.util.result.Unit;

import coroutine.context.Intrinsics;

/**
 * Delegates the tapped specialty to the fragment; the position argument is ignored.
 */
public final class SpecialtyClickHandler extends LambdaBase implements BinaryFunction {
	@Override
	public final Object invoke(final Object p0, final Object p1) {
		final SpecialtyPreviewData specialty = (SpecialtyPreviewData) p0;
		((Number) p1).intValue();
		Intrinsics.checkNotNullParameter(specialty, "specialty");
		EntryFragment.onSpecialtySelected(fragment, specialty);
		return Unit.INSTANCE;
	}

	public SpecialtyClickHandler(final EntryFragment fragment) {
		super(2);
		this.fragment = fragment;
	}

	public final EntryFragment fragment;
}
