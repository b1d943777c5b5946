/*
 * Stateless one-argument factory that checks the row view is non-null and returns a new
 * DoctorItemViewHolder for it. One shared INSTANCE covers every call.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.entry.list.DoctorItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class EntryAppointmentViewFactory extends Lambda implements Function1 {
	@Override
	public final Object invoke(Object o) {
		View it = (View) o;
		Intrinsics.checkNotNullParameter(it, "it");
		return new DoctorItemViewHolder(it);
	}

	public EntryAppointmentViewFactory() {
		super(1);
	}


	public static final EntryAppointmentViewFactory INSTANCE = new EntryAppointmentViewFactory();
}
