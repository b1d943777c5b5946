/*
 * Binds the presenter's onGroupClick as a one-argument function for the main service groups list.
 * Invoking it casts the argument to ServiceGroupData, throws on null and forwards the item to the
 * bound presenter.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;

public final class GroupsClickRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

	public GroupsClickRef(Object presenter) {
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
		ServiceGroupData item = (ServiceGroupData) p1;
		Intrinsics.checkNotNullParameter(item, "p0");
		((ServiceGroupsPresenter) receiver).onGroupClick(item);
		return Unit.INSTANCE;
	}
}
