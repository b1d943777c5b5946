/*
 * Runs the debug host switching screen. On first attach it starts HostLoadingJob on the UI.
 * switchHost takes the chosen host from the HostResolver's configuration and stores its URL. It
 * then tells the view to mark that host and to ask for a restart.
 */
package ru.fenrania.jaldenia.ui.screens.debug;

import app.ext.CoroutinesExtKt;
import app.hosts.HostLoadingJob;
import app.hosts.HostsView;
import app.interactors.HostResolver;
import app.mapper.DataMapper;
import app.storage.HostStorageRepository;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.Host;
import ru.fenrania.jaldenia.domain.models.HostType;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

public final class DebugPresenter extends BasePresenter<HostsView> {

    /**
     * A Lazy built from HostStoreFactory, which resolves the HostResolver from Koin.
     */
    public final Lazy hostStore = DataMapper.lazyMode(new HostStoreFactory(this));
    /**
     * A Lazy built from HostServiceFactory, which resolves a ProfileInteractor from Koin.
     */
    public final Lazy hostService = DataMapper.lazyMode(new HostServiceFactory(this));

    public final void switchHost(HostType hostType) {
        HostStorageRepository currentHostStore;
        Host prod;
        Intrinsics.checkNotNullParameter(hostType, "hostType");
        Object value = this.hostStore.getValue();
        Objects.requireNonNull((HostResolver) value);
        currentHostStore = ((HostResolver) value).currentHostStore;
        if (hostType == HostType.DEV) {
            prod = ((HostResolver) value).hostsConfig.getDev();
        } else if (hostType != HostType.PROD) {
            // Any HostType value other than DEV or PROD ends in this exception.
            throw new NoWhenBranchMatchedException();
        } else {
            prod = ((HostResolver) value).hostsConfig.getProd();
        }
        // For example, switchHost(DEV) stores hostsConfig.getDev().getUrl() and then enables only
        // the dev radio button.
        currentHostStore.setUrl(prod.getUrl());
        getViewState().toggleCurrentHost(hostType);
        getViewState().showRestartRequiredDialog();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        CoroutinesExtKt.launchUI(this, new HostLoadingJob(this, null));
    }
}
