package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile;

import android.view.View;

import functions.Function1;

import lambdas.LambdaBase;

import app.appointment.ShiftsAdapter;

import coroutine.context.Intrinsics;

/**
 * Builds shift view holders whose clinic taps go to the fragment's presenter.
 */
public final class ClinicLocationViewFactory extends LambdaBase implements Function1 {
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
