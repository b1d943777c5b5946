/*
 * Handles picking a previous visit on the entry screen. It proceeds to booking with a one-element
 * list holding the visit's specialty, plus the visit's doctor, then hides the keyboard. The
 * position argument is unboxed and ignored.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import ru.fenrania.jaldenia.domain.models.VisitShortData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class VisitSelectedHandler extends Lambda implements Function2 {
	@Override
	public final Object invoke(final Object p0, final Object p1) {
		final VisitShortData visit = (VisitShortData) p0;
		((Number) p1).intValue();
		Intrinsics.checkNotNullParameter(visit, "visit");
		final EntryPresenter presenter = fragment.getPresenter();
		// Always a single specialty here, so unlike a doctor pick no specialty dialog is involved.
		EntryPresenter.proceedWithSpecialties$default(presenter, CollectionsKt.listOf(visit.getSpecialty()), visit.getDoctor(), null, 0, 28);
		presenter.getViewState().hideKeyboard();
		return Unit.INSTANCE;
	}

	public VisitSelectedHandler(final EntryFragment fragment) {
		super(2);
		this.fragment = fragment;
	}

	public final EntryFragment fragment;
}
