/*
 * Handles a tap on an invoice row by opening the receipt screen for that one invoice, using the
 * router of the fragment's presenter. It builds ReceiptArgs from the tapped invoice's type, id and
 * subtype.
 */
package ru.fenrania.jaldenia.ui.screens.balance.invoices;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.invoices.UiInvoice;

import java.util.List;

import kotlin.collections.CollectionsKt;

import receipts.ReceiptArgs;

import app.navigation.Router;

import ru.fenrania.jaldenia.domain.models.InvoiceType;
import ru.fenrania.jaldenia.domain.models.SubtypeIdData;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavigationCommand;

public final class ReceiptClickHandler extends Lambda implements Function1 {
    public final InvoicesFragment fragment;

    @Override
    public final Object invoke(Object o) {
        UiInvoice it = (UiInvoice) o;
        Intrinsics.checkNotNullParameter(it, "it");
        BasePresenter presenter = fragment.presenter;
        // The presenter is set by Moxy binding; if a click arrives before that, this throws an
        // uninitialized-property error instead of navigating.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        Router router = presenter.getRouter();
        InvoiceType type = it.type;
        // The receipt screen takes a list of ids, and a row always supplies exactly one.
        List invoiceIds = CollectionsKt.listOf(it.invoiceId);
        SubtypeIdData subtypeId = it.subtypeId;
        Intrinsics.checkNotNullParameter(type, "type");
        ReceiptArgs args = new ReceiptArgs(type, invoiceIds, subtypeId, 6);
        // The args are wrapped in a NavigationCommand under the key Receipt and handed to the
        // router; Unit is returned as the Function1 result.
        router.navigateTo(new NavigationCommand("Receipt", args, true));
        return Unit.INSTANCE;
    }

    public ReceiptClickHandler(InvoicesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
