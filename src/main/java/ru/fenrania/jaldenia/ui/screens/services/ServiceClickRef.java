package ru.fenrania.jaldenia.ui.screens.services;

import b5.d_2;
import gd.l_2;
import app.tasks.ClinicsListCallback;
import app.util.result.j_2;
import coroutine.context.f_2;

import ru.fenrania.jaldenia.domain.models.ServiceData;

/**
 * Although it is declared against onServiceClick, invoke opens the service detail screen itself
 * through the router.
 */
public final class ServiceClickRef extends l_2 implements fd.l_2 {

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
		f_2.m(item, "p0");
		ServiceGroupsPresenter second = (ServiceGroupsPresenter) b;

		// Navigation uses the presenter's router, so the presenter's onServiceClick is not called
		// here.
		a5.l_2 router = second.getRouter();
		// The value 27 is passed unchanged to the callback constructor.
		ClinicsListCallback callback = new ClinicsListCallback(item, 27);
		// The screen is pushed under the key "ServiceDetail" with the flag set to true.
		router.f(new d_2("ServiceDetail", callback, true));
		return j_2.a;
	}
}
