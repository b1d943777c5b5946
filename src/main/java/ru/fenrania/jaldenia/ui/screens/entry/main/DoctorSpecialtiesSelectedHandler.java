/*
 * Handles picking a doctor, with its specialties, on the entry screen. A doctor with more than one
 * specialty is stored on the presenter, and the view is asked to show a dialog for choosing among
 * those specialties. Otherwise the presenter proceeds straight to booking with the doctor and its
 * specialty list. In both cases the keyboard is hidden afterwards.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.domain.models.DoctorWithSpecialtiesData;

import navigation.params.SelectSpecialityParams;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorSpecialtiesSelectedHandler extends Lambda implements Function1 {
	@Override
	public final Object invoke(Object o) {
		DoctorWithSpecialtiesData p0 = (DoctorWithSpecialtiesData) o;
		Intrinsics.checkNotNullParameter(p0, "doctorAndSpecialities");
		final EntryPresenter presenter = fragment.getPresenter();
		// A doctor with several specialties asks the user to pick one first
		if (p0.getSpecialties().size() > 1) {
			// Stored before the dialog opens, so the presenter still holds the doctor while the
			// specialty choice is pending.
			presenter.selectedDoctor = p0.getDoctor();
			SelectSpecialityParams params = new SelectSpecialityParams(p0.getSpecialties());
			presenter.getViewState().showSelectSpecialitiesDialog(params);
		} else {
			// Reached with one specialty, or with an empty list, since only sizes above 1 open the
			// dialog.
			EntryPresenter.proceedWithSpecialties$default(presenter, p0.getSpecialties(), p0.getDoctor(), null, 0, 28);
		}
		presenter.getViewState().hideKeyboard();
		return Unit.INSTANCE;
	}

	public DoctorSpecialtiesSelectedHandler(EntryFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	public final EntryFragment fragment;
}
