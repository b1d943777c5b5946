package ru.fenrania.jaldenia.ui.screens.services;

import b5.d_2;
import gd.l_2;
import map.MapClinicsCallback;
import app.util.result.j_2;

import ru.fenrania.jaldenia.domain.models.PromotionsData;

/**
 * Opens the full promotions list, but only once the presenter has loaded promotions data.
 */
public final class AllPromotionsClickRef extends l_2 implements fd.a_2 {

	public AllPromotionsClickRef(Object presenter) {
		super(
			0,
			presenter,
			ServiceGroupsPresenter.class,
			"onAllPromotionsClick",
			"onAllPromotionsClick()V",
			0);
	}

	@Override
	public final Object invoke() {
		ServiceGroupsPresenter presenter = (ServiceGroupsPresenter) b;
		PromotionsData promotionsData = presenter.promotions;
		// Before the promotions load, a click does nothing.
		if (promotionsData != null) {
			a5.l_2 router = presenter.getRouter();
			// The value 17 is passed unchanged to the callback constructor.
			MapClinicsCallback callback = new MapClinicsCallback(promotionsData, 17);
			// The screen is pushed under the key "Promotions" with the flag set to true.
			router.f(new d_2("Promotions", callback, true));
		}
		return j_2.a;
	}
}
