/*
 * Stateless factory for section rows: it rejects a null view and returns a MultiTypeViewHolder
 * created with 0 as its second argument.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.entry.list.MultiTypeViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class EntrySectionViewFactory extends Lambda implements Function1 {
	@Override
	public final Object invoke(Object o) {
		View it = (View) o;
		Intrinsics.checkNotNullParameter(it, "it");
		return new MultiTypeViewHolder(it, 0);
	}

	public EntrySectionViewFactory() {
		super(1);
	}


	public static final EntrySectionViewFactory INSTANCE = new EntrySectionViewFactory();
}
