/*
 * Drives the payment-for-services screen for one InvoiceType. Each view attach launches
 * LoadDataCoroutine under an error handler built with SetErrorStateAction. The services list holds
 * UiService rows with a checked flag and a price. updateTotal sums the checked prices into the
 * view, and onNextButtonClick sends the checked ids to Receipt. The BalanceInteractor is resolved
 * lazily through DependencyFactory.
 */
package ru.fenrania.jaldenia.ui.screens.balance.paymentforservices;


import ru.fenrania.jaldenia.ui.common.exceptions.ErrorHandling;

import app.ext.CoroutinesExtKt;
import app.interactors.BalanceInteractor;
import app.navigation.NavigationCommand;
import receipts.ReceiptArgs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moxy.InjectViewState;
import moxy.MvpView;

import app.balance.payment.LoadDataCoroutine;
import app.balance.payment.PaymentForServicesView;
import app.balance.payment.SetErrorStateAction;

import ru.fenrania.jaldenia.domain.models.DeepLinkType;
import ru.fenrania.jaldenia.domain.models.Deeplink;
import ru.fenrania.jaldenia.domain.models.InvoiceType;
import ru.fenrania.jaldenia.ui.common.mvp.base.BasePresenter;

import ui.payment.UiService;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

@InjectViewState
public final class PaymentForServicesPresenter extends BasePresenter<PaymentForServicesView> {
    public static final int INITIAL_INDEX = 0;
    public final InvoiceType invoiceType;
    /**
     * Resolved from Koin on first read, under a lock, so concurrent first reads get the same
     * instance.
     */
    public final Lazy<BalanceInteractor> dependency = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new DependencyFactory(this));
    /**
     * Starts as the empty list, so updateTotal and onNextButtonClick see no services until a list
     * is assigned.
     */
    public List<UiService> services;
    public final List<InvoiceType> supportedTypes;

    public PaymentForServicesPresenter(InvoiceType invoiceType) {
        Intrinsics.checkNotNullParameter(invoiceType, "type");
        this.invoiceType = invoiceType;
        List emptyList = EmptyList.INSTANCE;
        this.services = emptyList;
        this.supportedTypes = CollectionsKt.listOf(new InvoiceType[]{InvoiceType.Debt, InvoiceType.Analyzes});
    }

    // Sums the prices of the selected services and shows the total
    public static final void updateTotal(PaymentForServicesPresenter paymentForServicesPresenter) {
        ArrayList arrayList = new ArrayList();
        for (Object next : paymentForServicesPresenter.services) {
            // Comparing with Boolean.TRUE treats a null isChecked as unchecked.
            if (Intrinsics.areEqual(((UiService) next).isChecked, Boolean.TRUE)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(Float.valueOf(((UiService) it.next()).price));
        }
        // Example: checked prices 100 and 49.5 with an unchecked 30 give 149.5. With nothing
        // checked the total is 0.
        float f2 = 0.0f;
        Iterator it2 = ((List) arrayList2).iterator();
        while (it2.hasNext()) {
            f2 += ((Number) it2.next()).floatValue();
        }
        ((PaymentForServicesView) paymentForServicesPresenter.getViewState()).setCheckAmount(f2);
    }

    @Override
    public final void attachView(PaymentForServicesView mvpView) {
        super.attachView((PaymentForServicesView) mvpView);
        // Runs on every attachView, not only the first, so LoadDataCoroutine is launched again
        // each time a view attaches.
        CoroutinesExtKt.launchUIWithHandler(this, ErrorHandling.createHandler(this, new SetErrorStateAction(this)), new LoadDataCoroutine(this, null));
    }

    @Override
    public final List<Deeplink> findDeeplinks() {
        List list;
        // Only Course yields a deeplink list, holding one BALANCE_COURSE entry with every other
        // field null. Debt, Analyzes and any other type return null.
        switch (this.invoiceType) {
            case Course:
                list = CollectionsKt.listOf(new Deeplink(DeepLinkType.BALANCE_COURSE, null, null, null, null, null, null, null,
                        null, null, null, null));
                break;
            default:
                list = null;
                break;
        }
        return list;
    }

    /**
     * Opens the receipt for the checked services, by their ids and this invoice type.
     */
    public final void onNextButtonClick() {
        // Ids keep the order of services, and an empty list is still sent when nothing is checked.
        ArrayList<Long> ids = new ArrayList<>();
        for (UiService service : services) {
            if (Intrinsics.areEqual(service.isChecked, Boolean.TRUE)) {
                ids.add(service.id);
            }
        }
        getRouter().navigateTo(new NavigationCommand("Receipt", new ReceiptArgs(invoiceType, ids, null, 6), true));
    }
}
