/*
 * Supplies Moxy with a new FamilyBottomDialogViewState, through which the family dialog presenter
 * sends commands to its view.
 */
package ru.fenrania.jaldenia.ui.screens.home.familydialog;

import family.ui.FamilyBottomDialogViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FamilyBottomDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FamilyBottomDialogViewState();
    }
}
