/*
 * Stateless factory that turns a non-null row view into a MultiItemViewHolder, created with 2 as
 * its second argument, and is shared as one INSTANCE.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import brinerex.MultiItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class EntryMainItemViewFactory extends Lambda implements Function1 {
	@Override
	public final Object invoke(Object o) {
		View it = (View) o;
		Intrinsics.checkNotNullParameter(it, "it");
		return new MultiItemViewHolder(it, 2);
	}

	public EntryMainItemViewFactory() {
		super(1);
	}


	public static final EntryMainItemViewFactory INSTANCE = new EntryMainItemViewFactory();
}
