/*
 * Drives the balance screen. On the first view attach it shows full-screen loading and launches
 * BalanceLoadCoroutine with the default error handler. reloadBalance refreshes the interactor's
 * cache while the swipe spinner is shown. It keeps the operations and products lists, both empty
 * until loaded, and holds a BalanceInteractor that Koin resolves lazily.
 */
package ru.fenrania.jaldenia.ui.screens.balance.main_new;

import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.Unit;

import app.ext.CoroutinesExtKt;

import dashboard.BalanceLoadCoroutine;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import extensions.CoroutineExtensions;

import kotlin.jvm.functions.Function0;

import app.interactors.BalanceInteractor;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.mapper.DataMapper;

import moxy.InjectViewState;

import presentation.products.ProductsView;

import ru.fenrania.jaldenia.domain.models.OperationData;
import ru.fenrania.jaldenia.domain.models.ProductData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class NewBalancePresenter extends BasePresenter<ProductsView> {
    public static final int DEFAULT_CODE = 0;

    public List<OperationData> operations;
    public List<ProductData> products;
    /**
     * Holds the BalanceInteractor, which Koin resolves through NewBalanceDependencyResolver when
     * it is first read.
     */
    public final Lazy cacheManager;

    public NewBalancePresenter() {
        this.cacheManager = DataMapper.lazyMode(new NewBalanceDependencyResolver(this));
        // Both lists start as the empty list, so code reading them before a load sees no items
        // rather than null.
        this.operations = (List) EmptyList.INSTANCE;
        this.products = (List) EmptyList.INSTANCE;
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Loading is shown before the launch, so the overlay is up while the coroutine runs; this
        // happens once per presenter, not on every attach.
        getViewState().setStateLoading();
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createDefaultHandler(this), new BalanceLoadCoroutine(this, null));
    }

    public final void reloadBalance() {
        // The spinner is turned on here, and HideRefreshingAction is the callback handed to
        // updateCache to turn it off again.
        getViewState().toggleSwipeToRefreshProgress(true);

        final class HideRefreshingAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                NewBalancePresenter.this.getViewState().toggleSwipeToRefreshProgress(false);
                return Unit.INSTANCE;
            }

            HideRefreshingAction() {
                super(0);
            }
        }

        // Reading cacheManager here resolves the interactor if nothing has done so yet, and
        // updateCache is passed as a function reference bound to that instance.
        CoroutineExtensions.updateCache(this, new CacheUpdateReference((BalanceInteractor) cacheManager.getValue()), new HideRefreshingAction(), null);
    }
}
