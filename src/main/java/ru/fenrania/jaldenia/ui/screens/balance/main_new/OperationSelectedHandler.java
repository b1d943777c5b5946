/*
 * Adapts NewBalancePresenter's onOperation to a one-argument Kotlin function. Given a tapped
 * OperationItem, it looks up the matching OperationData in the presenter's operations list. If a
 * match is found, it opens the Product screen with that operation converted to ProductData.
 */
package ru.fenrania.jaldenia.ui.screens.balance.main_new;

import ui.balance.adapter.OperationItem;

import app.navigation.NavigationCommand;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Iterator;
import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.OperationData;

import app.tasks.ClinicsListCallback;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class OperationSelectedHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The receiver o must be a NewBalancePresenter, because invoke casts it to that type.
     */
    public OperationSelectedHandler(Object o) {
        super(1, o, NewBalancePresenter.class, "onOperation", "onOperation(Lru/fenrania/jaldenia/ui/screens/balance/main_new/delegates/UiOperationItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        OperationItem p0 = (OperationItem) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        NewBalancePresenter newBalancePresenter = (NewBalancePresenter) receiver;
        Objects.requireNonNull(newBalancePresenter);
        // Linear search for the first entry whose id and typeId both equal the item's. An entry
        // with the same id but a different type is skipped. If the loop runs out, obj is reset to
        // null.
        Iterator it = newBalancePresenter.operations.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((OperationData) obj).getId() == p0.operationId && ((OperationData) obj).getTypeId() == p0.typeId) {
                break;
            }
        }
        OperationData operationData = (OperationData) obj;
        // With no match nothing opens, and the handler still returns Unit.
        if (operationData != null) {
            newBalancePresenter.getRouter().navigateTo(new NavigationCommand("Product", new ClinicsListCallback(operationData.toProductData(), 25), true));
        }
        return Unit.INSTANCE;
    }
}
