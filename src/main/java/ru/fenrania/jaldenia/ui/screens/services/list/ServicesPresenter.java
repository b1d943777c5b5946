/*
 * Presenter for one service group's list. On first view attach it sets the toolbar title from the
 * matching group and launches FetchServicesTask with an error handler built from ErrorRetryAction.
 * The ServicesInteractor is resolved lazily from Koin on first use.
 */
package ru.fenrania.jaldenia.ui.screens.services.list;


import app.interactors.ServicesInteractor;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import java.util.Iterator;

import moxy.InjectViewState;

import services.ServicesView;
import services.ErrorRetryAction;
import services.FetchServicesTask;

import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.Lazy;

import app.ext.CoroutinesExtKt;

@InjectViewState
public final class ServicesPresenter extends BasePresenter<ServicesView> {

    public static final int DEFAULT_ID = 0;

    public final long serviceGroupId;
    public final Lazy repository;

    public ServicesPresenter(long serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
        this.repository = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServicesRepositoryProvider(this));
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();

        ServicesInteractor repo = (ServicesInteractor) repository.getValue();

        // First group whose id matches the requested one
        ServiceGroupData group = null;
        // Linear search that stops at the first match: for groups with ids 3, 7, 7 and
        // serviceGroupId 7, the second group is taken.
        Iterator<ServiceGroupData> iterator = repo.getGroups().iterator();
        while (iterator.hasNext()) {
            ServiceGroupData candidate = iterator.next();
            if (candidate.getId() == serviceGroupId) {
                group = candidate;
                break;
            }
        }

        // With no match the title is left as it was, but loading still starts.
        if (group != null) {
            getViewState().setToolbarTitle(group.getTitle());
        }

        CoroutinesExtKt.launch(this, ErrorHandling.createHandler(this, new ErrorRetryAction(this)),
                new FetchServicesTask(this, null));
    }
}
