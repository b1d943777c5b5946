package ru.fenrania.jaldenia.ui.screens.services;

import gd.l_2;
import app.util.result.j_2;
import coroutine.context.f_2;

import ru.fenrania.jaldenia.domain.models.PromotionData;

/**
 * Forwards a promotion picked from the pager to the presenter's onPromotionClick.
 */
public final class PromotionListClickRef extends l_2 implements fd.l_2 {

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
		// Expects a PromotionData argument; any other type fails at the cast.
		PromotionData item = (PromotionData) p1;
		f_2.m(item, "p0");
		((ServiceGroupsPresenter) b).onPromotionClick(item);
		return j_2.a;
	}
}
