/*
 * Supplies the view state for DoctorViewAvatarPresenter, returning a fresh AvatarViewState on
 * every getViewState call.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorimage;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import avatar.AvatarViewState;

public class DoctorViewAvatarPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AvatarViewState();
    }
}
