/*
 * Gives Moxy a fresh ItemListViewState for ServiceSelectionPresenter, so bindData and updateItem
 * commands reach whichever view is attached.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.privilegesforyou.serviceselection;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.list.ItemListViewState;

public class ServiceSelectionPresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new ItemListViewState();
	}

}
