/*
 * Deferred search action: invoking it runs the presenter's search with the text captured at
 * construction.
 */
package ru.fenrania.jaldenia.ui.screens.entry.main;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EntryTextCommandAction extends Lambda implements Function0 {
	@Override
	public final Object invoke() {
		presenter.search(text);
		return Unit.INSTANCE;
	}

	public EntryTextCommandAction(final EntryPresenter presenter, final CharSequence text) {
		super(0);
		this.presenter = presenter;
		this.text = text;
	}

	public final EntryPresenter presenter;
	public final CharSequence text;
}
