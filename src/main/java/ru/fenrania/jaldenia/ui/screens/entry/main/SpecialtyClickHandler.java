/*
 * Click callback for a specialty item: it rejects a null specialty and passes it, with the owning
 * fragment, to EntryFragment.onSpecialtySelected. The second argument is only unboxed, so a
 * non-Number value throws ClassCastException.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialtyClickHandler extends Lambda implements Function2 {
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
