/*
 * Presenter for the my-documents screen. On the first view attach it launches CheckProfile through
 * launchUI, and it launches CheckProfile again on every unit event from ContractService. Three
 * Lazy fields, each fed by a Koin provider given this presenter as its component, supply a
 * ProfileInteractor, a SupportInteractor and a ContractService.
 */
package ru.fenrania.jaldenia.ui.screens.more.mydocuments;

import services.ContractService;

import app.mapper.DataMapper;

import app.interactors.ProfileInteractor;

import app.viewstate.CheckProfile;
import app.viewstate.UpdateStateView;

import app.ext.CoroutinesExtKt;

import kotlin.Lazy;
import kotlin.Unit;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class MyDocumentsPresenter extends BasePresenter<UpdateStateView> {
    public final Lazy documentService = DataMapper.lazyMode(new DocumentServiceProvider(this));
    public final Lazy userService = DataMapper.lazyMode(new UserServiceProvider(this));
    public final Lazy contractService = DataMapper.lazyMode(new ContractServiceProvider(this));

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The first check runs as soon as the first view attaches, before any ContractService
        // event can arrive.
        CoroutinesExtKt.launchUI(this, new CheckProfile(this, null));

        // Each event launches a new CheckProfile, so the profile state is checked again every time
        // ContractService emits.
        subscribeUnitEvent((ContractService) contractService.getValue(), () -> {
            CoroutinesExtKt.launchUI(this, new CheckProfile(this, null));
            return Unit.INSTANCE;
        });
    }

    public final ProfileInteractor getDocumentService() {
        return getDocumentService(this);
    }

    /**
     * The static form reads the documentService Lazy of the given presenter, and the instance
     * getter simply passes itself in.
     */
    public static final ProfileInteractor getDocumentService(MyDocumentsPresenter myDocumentsPresenter) {
        return (ProfileInteractor) myDocumentsPresenter.documentService.getValue();
    }
}
