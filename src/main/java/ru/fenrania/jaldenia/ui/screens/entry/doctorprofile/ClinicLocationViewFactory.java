/*
 * Builds a ShiftViewHolder for an inflated row view. Clinic-location taps are routed through a
 * ClinicLocationClickHandler bound to the fragment's presenter, and the three-argument callback
 * gets the shared NoOpThreeArgAction.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.appointment.ShiftsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ClinicLocationViewFactory extends Lambda implements Function1 {
	@Override
	public final Object invoke(Object o) {
		View it = (View) o;
		Intrinsics.checkNotNullParameter(it, "it");
		return new ShiftsAdapter.ShiftViewHolder(
				it,
				new ClinicLocationClickHandler(fragment.requirePresenter()),
				NoOpThreeArgAction.INSTANCE
		);
	}

	public ClinicLocationViewFactory(DoctorProfileFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	public final DoctorProfileFragment fragment;
}
