/*
 * Sends the selected personal doctor to the entry presenter's openDoctorProfile. The presenter is
 * looked up from the fragment at call time, and a null argument is rejected by the parameter
 * check.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDoctorSelectedHandler extends Lambda implements Function1 {
	@Override
	public final Object invoke(Object o) {
		PersonalDoctorData p0 = (PersonalDoctorData) o;
		Intrinsics.checkNotNullParameter(p0, "doctorAndSpecialities");
		fragment.getPresenter().openDoctorProfile(p0);
		return Unit.INSTANCE;
	}

	public PersonalDoctorSelectedHandler(EntryFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	public final EntryFragment fragment;
}
