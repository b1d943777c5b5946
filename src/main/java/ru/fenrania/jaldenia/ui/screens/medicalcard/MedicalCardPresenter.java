/*
 * Presenter for the medical card screen. Its own only step logs an opened event once, when the
 * first view attaches, after the base setup.
 */
package ru.fenrania.jaldenia.ui.screens.medicalcard;

import moxy.InjectViewState;
import moxy.MvpView;

import ru.fenrania.jaldenia.domain.models.GarneZoOpened;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class MedicalCardPresenter extends BasePresenter<MvpView> {
    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        getAppConfig().logEvent(new GarneZoOpened());
    }
}
