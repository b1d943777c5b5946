package ru.fenrania.jaldenia.ui.screens.services;

import gd.l_2;
import app.util.result.j_2;
import coroutine.context.f_2;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;

/**
 * Forwards a click on a group row in search results to the presenter's onGroupClick.
 */
public final class GroupItemClickRef extends l_2 implements fd.l_2 {

	public GroupItemClickRef(Object presenter) {
		super(
			1,
			presenter,
			ServiceGroupsPresenter.class,
			"onGroupClick",
			"onGroupClick(Lru/fenrania/jaldenia/domain/models/ServiceGroupData;)V",
			0);
	}

	@Override
	public final Object invoke(Object p1) {
		// Expects a ServiceGroupData argument; any other type fails at the cast.
		ServiceGroupData item = (ServiceGroupData) p1;
		f_2.m(item, "p0");
		((ServiceGroupsPresenter) b).onGroupClick(item);
		return j_2.a;
	}
}
