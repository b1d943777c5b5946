/*
 * Supplies one shared function that wraps an item view in a MultiItemViewHolder, passing the fixed
 * value 6 along with the view.
 */
package ru.fenrania.jaldenia.ui.screens.researches;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import healthcare.MultiItemViewHolder;

/**
 * Creates the view holder for a research item view.
 */
public final class ResearchItemHolderFactory extends Lambda implements Function1 {

	public static final ResearchItemHolderFactory INSTANCE = new ResearchItemHolderFactory();

	public ResearchItemHolderFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object p) {
		View view = (View) p;
		// A null view throws here, naming "it", so no holder is built.
		Intrinsics.checkNotNullParameter(view, "it");
		return new MultiItemViewHolder(view, 6);
	}
}
