/*
 * Stateless one-argument view factory that checks the given row view is non-null and wraps it in a
 * new StringItemViewHolder. Since it keeps no state, the single shared INSTANCE serves every call.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorprofile;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import text.item.StringItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorProfileItemViewFactory extends Lambda implements Function1 {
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
