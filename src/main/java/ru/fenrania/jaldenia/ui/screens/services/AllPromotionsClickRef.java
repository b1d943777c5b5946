/*
 * Binds onAllPromotionsClick on the presenter as a no-argument function but does the work here.
 * When the presenter holds promotions data, it navigates to the "Promotions" screen with that
 * data. Otherwise the click does nothing.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import app.navigation.NavigationCommand;
import kotlin.jvm.internal.FunctionReferenceImpl;
import callbacks.MapClinicsCallback;
import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.PromotionsData;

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
		ServiceGroupsPresenter presenter = (ServiceGroupsPresenter) receiver;
		PromotionsData promotionsData = presenter.promotions;
		if (promotionsData != null) {
			app.navigation.Router router = presenter.getRouter();
			// The data is wrapped together with the constant 17 as given.
			MapClinicsCallback callback = new MapClinicsCallback(promotionsData, 17);
			router.navigateTo(new NavigationCommand("Promotions", callback, true));
		}
		return Unit.INSTANCE;
	}
}
