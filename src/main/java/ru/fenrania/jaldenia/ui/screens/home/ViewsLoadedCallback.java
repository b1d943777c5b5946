/*
 * A bound reference to HomePresenter.onViewsLoadingFinished that runs on each event from the
 * presenter's data loader. It hides the refresh spinner and stores the current epoch milliseconds,
 * which onFirstViewAttach later compares against to decide whether to reload.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import app.interactors.HomeInteractor;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import java.time.Instant;

import java.util.Objects;

import kotlin.Unit;

public final class ViewsLoadedCallback extends FunctionReferenceImpl implements Function0 {
    public ViewsLoadedCallback(Object obj) {
        super(0, obj, HomePresenter.class, "onViewsLoadingFinished", "onViewsLoadingFinished()V", 0);
    }

    @Override
    public final Object invoke() {
        HomePresenter homePresenter = (HomePresenter) this.receiver;
        homePresenter.getViewState().toggleSwipeRefreshProgress(false);
        HomeInteractor cacheStore = homePresenter.getCacheStore();
        Objects.requireNonNull(cacheStore);
        // This is in milliseconds since the epoch, the same unit the freshness check subtracts
        // from Instant.now().
        long toEpochMilli = Instant.now().toEpochMilli();
        cacheStore.lastCacheUpdateMsStorage.set(toEpochMilli);
        return Unit.INSTANCE;
    }
}
