/*
 * Adapts NewBalancePresenter's onPay to a one-argument Kotlin function that picks a screen from
 * the pressed PayType's ordinal. The choices are refill, three PaymentForServices variants, or
 * Invoices. Reordering the enum constants would change which screen each button opens.
 */
package ru.fenrania.jaldenia.ui.screens.balance.main_new;

import ui.balance.adapter.PayType;

import app.navigation.NavigationCommand;

import callbacks.MapClinicsCallback;

import dashboard.PresenterCallback;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.BalanceRefillPressed;
import ru.fenrania.jaldenia.domain.models.InvoiceType;

import app.tasks.Screen;
import tasks.SystemInteractor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PayPressedHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PayPressedHandler(Object o) {
        super(1, o, NewBalancePresenter.class, "onPay", "onPay(Lru/fenrania/jaldenia/ui/screens/balance/main_new/delegates/UiPayType;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PayType p0 = (PayType) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        NewBalancePresenter newBalancePresenter = (NewBalancePresenter) receiver;
        Objects.requireNonNull(newBalancePresenter);
        // Dispatch goes by ordinal, not by constant name, and ordinals above 4 fall through and do
        // nothing.
        int ordinal = p0.ordinal();
        if (ordinal == 0) {
            // Ordinal 0 reports a BalanceRefillPressed event first. It then registers the listener
            // for NEED_REFRESH_AFTER_SUCCESS_PAYMENT before navigating, so the key is already
            // watched by PresenterCallback when Replenishment opens.
            newBalancePresenter.getAppConfig().report(new BalanceRefillPressed());
            newBalancePresenter.getRouter().setResultListener("NEED_REFRESH_AFTER_SUCCESS_PAYMENT", new PresenterCallback(newBalancePresenter, 0));
            newBalancePresenter.getRouter().navigateTo(new NavigationCommand("Replenishment", SystemInteractor.INSTANCE, true));
        } else if (ordinal == 1) {
            // Ordinals 1 to 3 open the same PaymentForServices screen and differ only in the
            // InvoiceType passed: Debt, Analyzes or Course.
            newBalancePresenter.getRouter().navigateTo(new NavigationCommand("PaymentForServices", new MapClinicsCallback(InvoiceType.Debt, 22), true));
        } else if (ordinal == 2) {
            newBalancePresenter.getRouter().navigateTo(new NavigationCommand("PaymentForServices", new MapClinicsCallback(InvoiceType.Analyzes, 22), true));
        } else if (ordinal == 3) {
            newBalancePresenter.getRouter().navigateTo(new NavigationCommand("PaymentForServices", new MapClinicsCallback(InvoiceType.Course, 22), true));
        } else if (ordinal == 4) {
            // Ordinal 4 opens Invoices with the shared Screen instance as its argument.
            newBalancePresenter.getRouter().navigateTo(new NavigationCommand("Invoices", Screen.INSTANCE, true));
        }
        return Unit.INSTANCE;
    }
}
