package ru.fenrania.jaldenia.ui.screens.services;

import b5.d_2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import map.MapClinicsCallback;
import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.PromotionsData;

/**
 * Opens the full promotions list, but only once the presenter has loaded promotions data.
 */
public final class AllPromotionsClickRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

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
		return Unit.INSTANCE;
	}
}
