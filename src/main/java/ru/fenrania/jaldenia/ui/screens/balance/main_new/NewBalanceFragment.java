/*
 * Shows the balance screen as a Moxy ProductsView. The content is a list of payment tiles followed
 * by optional operations and products groups, with pull-to-refresh and a full-screen progress
 * state. setStateContent turns ProductsData into list items. The adapter is built lazily from four
 * delegates whose click handlers wrap the presenter, and onResume asks the presenter to reload.
 * View lookups go through a per-fragment id cache that onDestroyView clears.
 */
package ru.fenrania.jaldenia.ui.screens.balance.main_new;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.balance.adapter.GroupHeaderInflater;
import ui.balance.adapter.GroupHeaderItem;
import ui.balance.adapter.HeaderDelegate;
import ui.balance.adapter.HeaderItemMatcher;
import ui.balance.adapter.OperationDelegate;
import ui.balance.adapter.OperationInflater;
import ui.balance.adapter.OperationItem;
import ui.balance.adapter.OperationItemMatcher;
import ui.balance.adapter.PayDelegate;
import ui.balance.adapter.PayInflater;
import ui.balance.adapter.PayItem;
import ui.balance.adapter.PayItemMatcher;
import ui.balance.adapter.PayType;
import ui.balance.adapter.ProductDelegate;
import ui.balance.adapter.ProductInflater;
import ui.balance.adapter.ProductItem;
import ui.balance.adapter.ProductItemMatcher;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;

import dashboard.AnalyzeItemFactory;
import dashboard.ColorItemFactory;
import dashboard.CourseItemFactory;
import dashboard.InvoiceItemFactory;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate;

import app.ui.ContextExtensionsKt;

import app.search.BaseFragment;

import kotlin.jvm.functions.Function0;

import app.measurement.AppHelpers;

import kotlin.jvm.internal.Lambda;

import itemlist.ItemListAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.mapper.DataMapper;

import moxy.presenter.InjectPresenter;

import app.navigation.FormOrPrescriptionScreen;

import presentation.products.ProductsView;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.OperationData;
import ru.fenrania.jaldenia.domain.models.ProductData;
import ru.fenrania.jaldenia.domain.models.ProductsData;
import ru.fenrania.jaldenia.ui.common.views.CeruleanSwipeRefreshLayout;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class NewBalanceFragment extends BaseFragment implements ProductsView {
    /**
     * Set by the Moxy binder; code reads it through requirePresenter so that an early read fails
     * loudly.
     */
    @InjectPresenter
    public NewBalancePresenter presenter;

    /**
     * The adapter's factory calls requirePresenter, so the first read must come after the
     * presenter is bound, as it does in onViewReady.
     */
    public final Lazy adapter$delegate;
    /**
     * Id-to-View cache for the current layout, emptied when the view is destroyed.
     */
    public LinkedHashMap _$_findViewCache;
    public final int layoutId;

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    /**
     * Returns the bound presenter, or throws an uninitialized-property error when Moxy has not set
     * it yet.
     */
    public final NewBalancePresenter requirePresenter() {
        NewBalancePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return presenter;
    }

    /**
     * Reading the adapter here is its first use, so the delegates and their presenter-backed
     * handlers are created at this point.
     */
    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) findCachedView(R.id.balance_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "balance_toolbar");
        toolbar.setNavigationAction(null);
        ((RecyclerView) findCachedView(R.id.content_recycler)).setAdapter((ItemListAdapter) adapter$delegate.getValue());
        SwipeRefreshLayout layout = (CeruleanSwipeRefreshLayout) findCachedView(R.id.balance_swipe_to_refresh);
        NewBalancePresenter presenter = requirePresenter();
        // The refresh listener is a FormOrPrescriptionScreen built from the presenter, and what a
        // pull does is decided there.
        layout.setOnRefreshListener(new FormOrPrescriptionScreen(presenter, 2));
    }

    /**
     * Flattens ProductsData into a single list in a fixed order (payment tiles, then the
     * operations group, then the products group) and makes the list visible.
     */
    @Override
    public final void setStateContent(ProductsData products) {
        Intrinsics.checkNotNullParameter(products, "products");
        ArrayList list = new ArrayList<>();
        // The balance tile is added unconditionally and always comes first.
        List payItems = CollectionsKt.mutableListOf(new PayItem[]{new PayItem(PayType.Balance, products.getBalance())});
        // The remaining tiles go through addIfPositive in this order, so the tile order on screen
        // follows these calls.
        AppHelpers.addIfPositive(payItems, products.getDebt(), ColorItemFactory.INSTANCE);
        AppHelpers.addIfPositive(payItems, products.getAnalyzes(), AnalyzeItemFactory.INSTANCE);
        AppHelpers.addIfPositive(payItems, products.getCourse(), CourseItemFactory.INSTANCE);
        AppHelpers.addIfPositive(payItems, products.getInvoice(), InvoiceItemFactory.INSTANCE);
        list.addAll(payItems);
        Iterable operations = products.getOperations();
        // collectionSizeOrDefault presizes the list to the source's size, or 10 when the source is
        // not a Collection.
        ArrayList operationItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(operations, 10));
        for (OperationData operation : (Iterable<OperationData>) operations) {
            Intrinsics.checkNotNullParameter(operation, "<this>");
            operationItems.add(new OperationItem(operation.getId(), operation.getTypeId(), operation.getName(), operation.getDescription()));
        }
        // A group header is added only when at least one operation exists, so an empty group shows
        // no title. For example, zero operations and two products give the tiles, then the
        // products header, then two product rows.
        if (!operationItems.isEmpty()) {
            list.add(new GroupHeaderItem(R.string.balance_group_operations));
            list.addAll(operationItems);
        }
        Iterable productList = products.getProducts();
        ArrayList productItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productList, 10));
        for (ProductData product : (Iterable<ProductData>) productList) {
            Intrinsics.checkNotNullParameter(product, "<this>");
            productItems.add(new ProductItem(product.getId(), product.getName(), product.getDescription()));
        }
        // The same rule applies to products: their header appears only with a non-empty group.
        if (!productItems.isEmpty()) {
            list.add(new GroupHeaderItem(R.string.balance_group_products));
            list.addAll(productItems);
        }
        ((ItemListAdapter) adapter$delegate.getValue()).setItems(list);
        ((BetterViewAnimator) findCachedView(R.id.balance_content_animator))
                .setVisibleChildId(((RecyclerView) findCachedView(R.id.content_recycler)).getId());
    }

    /**
     * Replaces the whole content area with the full-screen progress overlay; the presenter uses
     * this for the first load, while refreshes use the swipe spinner.
     */
    @Override
    public final void setStateLoading() {
        ((BetterViewAnimator) findCachedView(R.id.balance_content_animator))
                .setVisibleChildId(((ProgressOverlay) findCachedView(R.id.balance_progress_fullscreen)).getId());
    }

    /**
     * The presenter sets this to true before a cache update and passes a callback that sets it
     * back to false.
     */
    @Override
    public final void toggleSwipeToRefreshProgress(boolean visible) {
        ((CeruleanSwipeRefreshLayout) findCachedView(R.id.balance_swipe_to_refresh)).setRefreshing(visible);
    }

    @Override
    public final void showSuccessPaymentToast() {
        // requireContext throws if the fragment is not attached to a context.
        Context context = requireContext();
        String string = getString(R.string.balance_success_payment);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.balance_success_payment)");
        ContextExtensionsKt.showToast(context, string);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every return to the screen refreshes the cache through the presenter, in addition to the
        // first load started in onFirstViewAttach.
        requirePresenter().reloadBalance();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed layout, so they are dropped, and the next layout
        // fills the cache again.
        _$_findViewCache.clear();
    }

    /**
     * Sets the layout and registers the adapter factory; nothing in the adapter is built until it
     * is first read.
     */
    public NewBalanceFragment() {
        super();
        this._$_findViewCache = new LinkedHashMap();
        this.layoutId = R.layout.fragment_balance_new;
        this.adapter$delegate = (Lazy) DataMapper.lazyInit(new AdapterFactory());
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    // Looks a view up by id and caches it once found
    public final View findCachedView(int id) {
        LinkedHashMap cache = _$_findViewCache;
        View view = (View) cache.get(id);
        // A miss is searched in the root view and cached only if found; with no root view yet, the
        // result is null.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Builds the adapter from four delegates: payment tiles, group headers, operation rows and
     * product rows. Operation and product rows share one row layout, so their delegates differ in
     * matcher, binder and click handler.
     */
    private final class AdapterFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            AdapterDelegate[] delegates = new AdapterDelegate[4];
            // Each click handler wraps the presenter read here, so this factory throws if it runs
            // before the presenter is bound.
            NewBalancePresenter payPresenter = NewBalanceFragment.this.requirePresenter();
            PayPressedHandler payPressedHandler = new PayPressedHandler(payPresenter);
            PayDelegate payDelegate = new PayDelegate(payPressedHandler);
            PayItemMatcher payItemMatcher = PayItemMatcher.INSTANCE;
            PayInflater payInflater = PayInflater.INSTANCE;
            delegates[0] = new DslLayoutContainerListAdapterDelegate<>(R.layout.item_balance_payment_types, payItemMatcher, payDelegate, payInflater);
            HeaderDelegate headerDelegate = HeaderDelegate.INSTANCE;
            HeaderItemMatcher headerItemMatcher = HeaderItemMatcher.INSTANCE;
            GroupHeaderInflater headerInflater = GroupHeaderInflater.INSTANCE;
            // The header delegate has no click handler and only shows the group title.
            delegates[1] = new DslLayoutContainerListAdapterDelegate<>(R.layout.item_balance_group_header, headerItemMatcher, headerDelegate, headerInflater);
            NewBalancePresenter operationPresenter = NewBalanceFragment.this.requirePresenter();
            OperationSelectedHandler operationSelectedHandler = new OperationSelectedHandler(operationPresenter);
            OperationDelegate operationDelegate = new OperationDelegate(operationSelectedHandler);
            OperationItemMatcher operationItemMatcher = OperationItemMatcher.INSTANCE;
            OperationInflater operationInflater = OperationInflater.INSTANCE;
            delegates[2] = new DslLayoutContainerListAdapterDelegate<>(R.layout.item_balance_group_item, operationItemMatcher, operationDelegate, operationInflater);
            NewBalancePresenter productPresenter = NewBalanceFragment.this.requirePresenter();
            ProductSelectedHandler productSelectedHandler = new ProductSelectedHandler(productPresenter);
            ProductDelegate productDelegate = new ProductDelegate(productSelectedHandler);
            ProductItemMatcher productItemMatcher = ProductItemMatcher.INSTANCE;
            ProductInflater productInflater = ProductInflater.INSTANCE;
            delegates[3] = new DslLayoutContainerListAdapterDelegate<>(R.layout.item_balance_group_item, productItemMatcher, productDelegate, productInflater);
            return new ItemListAdapter(delegates);
        }

        AdapterFactory() {
            super(0);
        }
    }
}
