/*
 * Adapts NewBalancePresenter's onProduct to a one-argument Kotlin function. Given a tapped
 * ProductItem, it finds the ProductData with the same id in the presenter's products list and,
 * when found, opens the Product screen with it.
 */
package ru.fenrania.jaldenia.ui.screens.balance.main_new;

import ui.balance.adapter.ProductItem;

import app.navigation.NavigationCommand;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Iterator;
import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.ProductData;

import app.tasks.ClinicsListCallback;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectedHandler extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ProductSelectedHandler(Object o) {
        super(1, o, NewBalancePresenter.class, "onProduct", "onProduct(Lru/fenrania/jaldenia/ui/screens/balance/main_new/delegates/UiProductItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ProductItem p0 = (ProductItem) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        NewBalancePresenter newBalancePresenter = (NewBalancePresenter) receiver;
        Objects.requireNonNull(newBalancePresenter);
        // Returns the first product whose id equals productId. No type is compared here, so
        // entries that share an id resolve to the earliest one.
        Iterator it = newBalancePresenter.products.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ProductData) obj).getId() == p0.productId) {
                break;
            }
        }
        ProductData productData = (ProductData) obj;
        // An id missing from products leaves obj null, so nothing opens.
        if (productData != null) {
            newBalancePresenter.getRouter().navigateTo(new NavigationCommand("Product", new ClinicsListCallback(productData, 25), true));
        }
        return Unit.INSTANCE;
    }
}
