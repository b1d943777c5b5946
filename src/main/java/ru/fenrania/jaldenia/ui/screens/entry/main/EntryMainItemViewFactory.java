package ru.fenrania.jaldenia.ui.screens.entry.main;

import android.view.View;

import lambdas.LambdaBase;

import functions.Function1;

import brinerex.MultiItemViewHolder;

import coroutine.context.Intrinsics;

/**
 * Stateless factory that wraps each view in a MultiItemViewHolder, passing 2 as its second
 * argument.
 */
public final class EntryMainItemViewFactory extends LambdaBase implements Function1 {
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
