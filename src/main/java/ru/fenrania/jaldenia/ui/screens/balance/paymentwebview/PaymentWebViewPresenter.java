/*
 * Keeps the url it is built with, rejecting null, and asks the view state to open that url when
 * the first view attaches.
 */
package ru.fenrania.jaldenia.ui.screens.balance.paymentwebview;

import moxy.InjectViewState;

import paymentwebview.OpenUrlView;

import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

@InjectViewState
public final class PaymentWebViewPresenter extends BasePresenter<OpenUrlView> {
    public final String url;

    public PaymentWebViewPresenter(String str) {
        Intrinsics.checkNotNullParameter(str, "initUrl");
        this.url = str;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().openUrl(this.url);
    }
}
