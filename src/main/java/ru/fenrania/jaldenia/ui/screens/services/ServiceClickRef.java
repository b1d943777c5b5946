/*
 * Names the presenter's onServiceClick as its target but handles the click itself. The clicked
 * ServiceData is wrapped in a ClinicsListCallback, and the app navigates to the "ServiceDetail"
 * screen through the presenter's router. Search result rows for services use it.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import app.navigation.NavigationCommand;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.tasks.ClinicsListCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.ServiceData;

public final class ServiceClickRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

	public ServiceClickRef(Object presenter) {
		super(
			1,
			presenter,
			ServiceGroupsPresenter.class,
			"onServiceClick",
			"onServiceClick(Lru/fenrania/jaldenia/domain/models/ServiceData;)V",
			0);
	}

	@Override
	public final Object invoke(Object p1) {
		ServiceData item = (ServiceData) p1;
		// A null service throws here, before any navigation.
		Intrinsics.checkNotNullParameter(item, "p0");
		ServiceGroupsPresenter second = (ServiceGroupsPresenter) receiver;

		app.navigation.Router router = second.getRouter();
		// The item is passed together with the constant 27 as given.
		ClinicsListCallback callback = new ClinicsListCallback(item, 27);
		router.navigateTo(new NavigationCommand("ServiceDetail", callback, true));
		return Unit.INSTANCE;
	}
}
