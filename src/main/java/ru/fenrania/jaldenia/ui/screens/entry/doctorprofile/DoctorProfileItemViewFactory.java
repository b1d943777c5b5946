package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile;

import android.view.View;

import functions.Function1;

import lambdas.LambdaBase;

import text.item.StringItemViewHolder;

import coroutine.context.Intrinsics;

/**
 * Stateless factory wrapping a view in a StringItemViewHolder; the shared INSTANCE is reused.
 */
public final class DoctorProfileItemViewFactory extends LambdaBase implements Function1 {
	@Override
	public final Object invoke(Object o) {
		View it = (View) o;
		Intrinsics.checkNotNullParameter(it, "it");
		return new StringItemViewHolder(it);
	}

	public DoctorProfileItemViewFactory() {
		super(1);
	}


	public static final DoctorProfileItemViewFactory INSTANCE = new DoctorProfileItemViewFactory();
}
