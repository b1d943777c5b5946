/*
 * Gives Moxy a fresh PrivilegeRelativesViewState for PromoCodePresenter, through which bindData
 * and the toggle commands reach the attached view.
 */
package ru.fenrania.jaldenia.ui.screens.more.privilegeprogram.promocode;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.privilege3.PrivilegeRelativesViewState;

public class PromoCodePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PrivilegeRelativesViewState();
	}

}
