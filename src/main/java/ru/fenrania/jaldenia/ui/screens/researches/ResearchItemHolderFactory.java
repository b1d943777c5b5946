package ru.fenrania.jaldenia.ui.screens.researches;

import android.view.View;

import fd.l_2;
import gd.m_2;
import coroutine.context.f_2;

import healthcare.MultiItemViewHolder;

/**
 * Creates the view holder for a research item view.
 */
public final class ResearchItemHolderFactory extends m_2 implements l_2 {

	/**
	 * Shared instance; the factory holds no state, so one object serves every list.
	 */
	public static final ResearchItemHolderFactory INSTANCE = new ResearchItemHolderFactory();

	public ResearchItemHolderFactory() {
		super(1);
	}

	@Override
	public final Object invoke(Object p) {
		View view = (View) p;
		f_2.m(view, "it");
		// The value 6 is passed unchanged to the holder constructor, and every research item view
		// gets the same value.
		return new MultiItemViewHolder(view, 6);
	}
}
