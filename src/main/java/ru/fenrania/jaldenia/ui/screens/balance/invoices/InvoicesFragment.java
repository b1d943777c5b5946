/*
 * Renders the invoices screen as a Moxy view. A view animator switches between a shimmer
 * placeholder, the list, an empty message and a full-screen error, as the presenter commands. The
 * list adapter is built lazily from two delegates, one for group titles and one for invoice rows,
 * and row clicks open the receipt screen through ReceiptClickHandler. Views are found by id
 * through a per-fragment cache, which is cleared when the view is destroyed so views from a
 * discarded layout are dropped.
 */
package ru.fenrania.jaldenia.ui.screens.balance.invoices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Lazy;
import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import app.ui.ViewUtils;

import app.search.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.invoices.InvoiceGroupDelegateBuilder;
import app.invoices.InvoiceGroupViewFactory;
import app.invoices.InvoiceGroupViewTypeCheck;
import app.invoices.InvoiceHeaderViewFactory;
import app.invoices.InvoiceItemDelegateBuilder;
import app.invoices.InvoiceItemViewTypeCheck;

import invoices.InvoicesView;

import itemlist.Identifiable;
import itemlist.ItemListAdapter;

import java.util.LinkedHashMap;
import java.util.List;

import app.mapper.DataMapper;

import moxy.presenter.InjectPresenter;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class InvoicesFragment extends BaseFragment implements InvoicesView {
    /**
     * Set by the Moxy binder; ReceiptClickHandler reads it and throws an uninitialized-property
     * error if it is still unset.
     */
    @InjectPresenter
    public InvoicesPresenter presenter;

    /**
     * Lives on the fragment instance rather than the view, so one adapter with its delegates and
     * click handler is reused when the view is recreated.
     */
    public final Lazy adapter;
    /**
     * Maps a view id to the View found in the current layout; onDestroyView and
     * _$_clearFindViewByIdCache empty it.
     */
    public LinkedHashMap viewCache;
    public final int layoutId;

    public InvoicesFragment() {
        super();

        this.viewCache = new LinkedHashMap();
        this.layoutId = R.layout.fragment_invoices;
        // The adapter comes from AdapterFactory through this Lazy and is first read in onViewReady
        // or showContent.
        this.adapter = (Lazy) DataMapper.lazyInit(new AdapterFactory());
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        viewCache.clear();
    }

    // Looks a view up by id and caches it once found
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        // On a cache miss the fragment's root view is searched; misses are not stored, so a later
        // call tries the lookup again.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            // Reached when there is no root view yet or the id is absent, so the caller gets null.
            view = null;
        }
        return view;
    }

    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) findCachedView(R.id.invoices_toolbar);
        // Fails with the view's name if the layout lacks the toolbar, instead of failing later on
        // a bare null.
        Intrinsics.checkNotNullExpressionValue(toolbar, "invoices_toolbar");
        // The toolbar gets a null navigation action; leaving the screen goes through close_btn
        // below.
        toolbar.setNavigationAction(null);
        ImageView view = (ImageView) findCachedView(R.id.close_btn);
        Intrinsics.checkNotNullExpressionValue(view, "close_btn");

        final class NavigateBackAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The activity is null once the fragment is detached, and in that case the click
                // does nothing.
                ComponentActivity activity1 = InvoicesFragment.this.getActivity();
                if (activity1 != null) {
                    activity1.onBackPressed();
                }

                return Unit.INSTANCE;
            }

            NavigateBackAction() {
                super(0);
            }
        }

        // The adapter must be set on every view creation because the RecyclerView is new each time
        // while the adapter instance is kept.
        ViewUtils.setClickAction(view, new NavigateBackAction());
        ((RecyclerView) findCachedView(R.id.invoices_content)).setAdapter((ItemListAdapter) adapter.getValue());
    }

    /**
     * Shows the shimmer placeholder by making its id the animator's visible child.
     */
    @Override
    public final void showLoading() {
        ((BetterViewAnimator) findCachedView(R.id.invoices_content_animator))
                .setVisibleChildId(((ShimmerFrameLayout) findCachedView(R.id.invoices_progress)).getId());
    }

    @Override
    public final void showContent(List<? extends Identifiable> items) {
        // Items reach the adapter before the animator switches, so the list is already filled when
        // it becomes visible.
        Intrinsics.checkNotNullParameter(items, "items");
        ((ItemListAdapter) adapter.getValue()).setItems((List) items);
        ((BetterViewAnimator) findCachedView(R.id.invoices_content_animator))
                .setVisibleChildId(((RecyclerView) findCachedView(R.id.invoices_content)).getId());
    }

    /**
     * Shows the empty-state text in place of the list.
     */
    @Override
    public final void showEmpty() {
        ((BetterViewAnimator) findCachedView(R.id.invoices_content_animator))
                .setVisibleChildId(((TextView) findCachedView(R.id.invoices_empty)).getId());
    }

    /**
     * Binds the error info and retry callback to the error view first, then makes that view the
     * visible child, so the retry button is ready when shown.
     */
    @Override
    public final void showError(ErrorInfo info, Function0<Unit> retryCallback) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");
        ((ErrorFullScreenView) findCachedView(R.id.invoices_error_fullscreen)).showErrorInfo(info, retryCallback);
        ((BetterViewAnimator) findCachedView(R.id.invoices_content_animator))
                .setVisibleChildId(((ErrorFullScreenView) findCachedView(R.id.invoices_error_fullscreen)).getId());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after super tears the view down; without it findCachedView would keep returning
        // views from the old layout.
        viewCache.clear();
    }

    /**
     * Builds the invoices adapter from two delegates: group titles with item_invoices_group_title
     * and invoice rows with item_invoices.
     */
    private final class AdapterFactory extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            AdapterDelegate[] delegates = new AdapterDelegate[2];
            InvoiceGroupDelegateBuilder groupDelegateBuilder = InvoiceGroupDelegateBuilder.INSTANCE;
            InvoiceGroupViewTypeCheck groupViewTypeCheck = InvoiceGroupViewTypeCheck.INSTANCE;
            InvoiceGroupViewFactory groupViewFactory = InvoiceGroupViewFactory.INSTANCE;
            delegates[0] = new DslLayoutContainerListAdapterDelegate<>(R.layout.item_invoices_group_title, groupViewTypeCheck, groupDelegateBuilder, groupViewFactory);
            // Invoice row clicks go to ReceiptClickHandler, which navigates through this
            // fragment's presenter router.
            ReceiptClickHandler receiptClickHandler = new ReceiptClickHandler(InvoicesFragment.this);
            InvoiceItemDelegateBuilder itemDelegateBuilder = new InvoiceItemDelegateBuilder(receiptClickHandler);
            InvoiceItemViewTypeCheck itemViewTypeCheck = InvoiceItemViewTypeCheck.INSTANCE;
            InvoiceHeaderViewFactory headerViewFactory = InvoiceHeaderViewFactory.INSTANCE;
            delegates[1] = new DslLayoutContainerListAdapterDelegate<>(R.layout.item_invoices, itemViewTypeCheck, itemDelegateBuilder, headerViewFactory);
            return new ItemListAdapter(delegates);
        }

        AdapterFactory() {
            super(0);
        }
    }
}
