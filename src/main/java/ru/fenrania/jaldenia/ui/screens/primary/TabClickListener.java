/*
 * Turns a bottom bar tab tap into a call on the PrimaryPresenter held as this function reference's
 * receiver. invoke casts its single argument to ScreenFactory, rejects null, passes it to
 * showScreen and returns Unit.
 */
package ru.fenrania.jaldenia.ui.screens.primary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.ScreenFactory;

public final class TabClickListener extends FunctionReferenceImpl implements Function1 {
	public TabClickListener(Object presenter) {
		super(1, presenter, PrimaryPresenter.class, "onTabClick",
				"onTabClick(Lru/fenrania/jaldenia/ui/navigation/PrimaryScreen;)V", 0);
	}

	@Override
	public final Object invoke(Object value) {
		ScreenFactory screen = (ScreenFactory) value;
		Intrinsics.checkNotNullParameter(screen, "p0");
		((PrimaryPresenter) this.receiver).showScreen(screen);
		return Unit.INSTANCE;
	}
}
