/*
 * Presenter for the invoices list. Each time a view attaches, it launches
 * InvoicesLoadDataCoroutine on the UI side, and errors are routed through an error handler built
 * around ShowErrorAction. It keeps the current invoice items, which start empty, and a
 * BalanceInteractor that Koin resolves on first use.
 */
package ru.fenrania.jaldenia.ui.screens.balance.invoices;

import app.interactors.BalanceInteractor;

import kotlin.collections.EmptyList;

import kotlin.Lazy;

import app.ext.CoroutinesExtKt;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import invoices.InvoicesLoadDataCoroutine;
import invoices.InvoicesView;
import invoices.ShowErrorAction;

import itemlist.Identifiable;

import java.util.List;

import app.mapper.DataMapper;

import moxy.InjectViewState;
import moxy.MvpView;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

@InjectViewState
public final class InvoicesPresenter extends BasePresenter {
    public static final int DEFAULT_CODE = 0;

    /**
     * Starts as the empty list, so reads before the first load see no items rather than null.
     */
    public List<? extends Identifiable> invoices;

    public final Lazy<BalanceInteractor> cacheManager;

    public InvoicesPresenter() {
        this.invoices = (List) EmptyList.INSTANCE;
        this.cacheManager = DataMapper.lazyMode(new InvoicesDependencyResolver(this));
    }

    @Override
    public final void attachView(MvpView view) {
        super.attachView((InvoicesView) view);
        // Loading restarts on every attach, not just the first, so each return to the screen
        // starts a new load.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createHandler(this, new ShowErrorAction(this)), new InvoicesLoadDataCoroutine(this, null));
    }
}
