/*
 * Wraps a non-null row view in a new PreviousVisitViewHolder; holding no state, it is used through
 * its single static INSTANCE.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.entry.list.PreviousVisitViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class EntryDoctorViewFactory extends Lambda implements Function1 {
	@Override
	public final Object invoke(Object o) {
		View it = (View) o;
		Intrinsics.checkNotNullParameter(it, "it");
		return new PreviousVisitViewHolder(it);
	}

	public EntryDoctorViewFactory() {
		super(1);
	}


	public static final EntryDoctorViewFactory INSTANCE = new EntryDoctorViewFactory();
}
