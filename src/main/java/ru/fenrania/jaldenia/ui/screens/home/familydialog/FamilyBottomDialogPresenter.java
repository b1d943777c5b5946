/*
 * Presenter for the family dialog. Each time a view attaches, it starts LoadDataCoroutine with an
 * exception handler that is given a FamilyDialogCloseAction for this presenter. Two Koin-backed
 * dependencies are resolved lazily, a ProfileInteractor and an ImportantInteractor. The fragment
 * uses the ProfileInteractor to change the current profile, and getFamilyRepository exposes it
 * statically.
 */
package ru.fenrania.jaldenia.ui.screens.home.familydialog;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;

import family.ui.FamilyDialogCloseAction;
import family.ui.FamilyView;
import family.ui.LoadDataCoroutine;

import app.interactors.ProfileInteractor;

import app.mapper.DataMapper;

import moxy.InjectViewState;
import moxy.MvpView;

import kotlin.Lazy;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class FamilyBottomDialogPresenter extends BasePresenter {

    /**
     * Resolved on the first getValue by FamilyRepositoryProvider, which uses this presenter as its
     * Koin component.
     */
    public final Lazy familyRepository = DataMapper.lazyMode(
            new FamilyRepositoryProvider(this)
    );

    public final Lazy membersRepository = DataMapper.lazyMode(
            new MembersRepositoryProvider(this)
    );

    @Override
    public final void attachView(MvpView view) {
        // The view is attached first and then loading starts, so every attach triggers a new load.
        super.attachView((FamilyView) view);
        CoroutinesExtKt.launchUIWithHandler(
                this,
                ErrorHandling.createExceptionHandler(
                        this,
                        new FamilyDialogCloseAction(this)
                ),
                new LoadDataCoroutine(this, null)
        );
    }

    /**
     * Static accessor for the lazy ProfileInteractor; the first call performs the Koin lookup.
     */
    public static final ProfileInteractor getFamilyRepository(FamilyBottomDialogPresenter presenter) {
        return (ProfileInteractor) presenter.familyRepository.getValue();
    }

}
