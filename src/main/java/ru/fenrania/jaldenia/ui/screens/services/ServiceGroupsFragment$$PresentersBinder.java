/*
 * Tells the Moxy library how to fill ServiceGroupsFragment's presenter field. It returns a list
 * with one presenter field: providePresenter creates a new ServiceGroupsPresenter, and bind writes
 * the presenter it is given into the fragment's field.
 */
package ru.fenrania.jaldenia.ui.screens.services;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ServiceGroupsFragment$$PresentersBinder extends PresenterBinder<ServiceGroupsFragment> {

	@Override
	public List<PresenterField<? super ServiceGroupsFragment>> getPresenterFields() {
		// The capacity of one matches the single field added below.
		ArrayList<PresenterField<? super ServiceGroupsFragment>> list = new ArrayList<>(1);
		list.add(new PresenterField(
			"presenter", null, ServiceGroupsPresenter.class) {
			@Override
			public void bind(Object target, MvpPresenter presenter) {
				((ServiceGroupsFragment) target).presenter = (ServiceGroupsPresenter) presenter;
			}

			@Override
			public MvpPresenter providePresenter(Object target) {
				return new ServiceGroupsPresenter();
			}
		});
		return list;
	}
}
