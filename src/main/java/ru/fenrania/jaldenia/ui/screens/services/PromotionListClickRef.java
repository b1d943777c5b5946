/*
 * Binds the presenter's onPromotionClick as a one-argument function for the promotions pager on
 * the main content. Invoking it casts the argument to PromotionData, throws on null and forwards
 * the item to the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.PromotionData;

public final class PromotionListClickRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

	public PromotionListClickRef(Object presenter) {
		super(
			1,
			presenter,
			ServiceGroupsPresenter.class,
			"onPromotionClick",
			"onPromotionClick(Lru/fenrania/jaldenia/domain/models/PromotionData;)V",
			0);
	}

	@Override
	public final Object invoke(Object p1) {
		PromotionData item = (PromotionData) p1;
		Intrinsics.checkNotNullParameter(item, "p0");
		((ServiceGroupsPresenter) receiver).onPromotionClick(item);
		return Unit.INSTANCE;
	}
}
