/*
 * Moxy fragment that shows a list of referrals. The injected ReferralsPresenter drives it through
 * the ReferralsView methods, which either switch the BetterViewAnimator to one child (recycler,
 * empty state, service-contract layout or progress bar) or toggle the overlay and swipe-refresh
 * spinners. onViewReady connects the toolbar, recycler, swipe refresh and empty-state button to
 * that presenter. The lazily built adapter sends row clicks to the same presenter. Views are
 * reached through findCachedView, whose per-id cache is emptied on onDestroyView and
 * clearPendingRequests.
 */
package ru.fenrania.jaldenia.ui.screens.referrals;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.search.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.mapper.DataMapper;

import app.measurement.RecyclerUtils;

import referral.ui.UiReferral;

import moxy.presenter.InjectPresenter;


import referrals.ReferralsAdapter;

import app.referrals.ReferralsView;

import app.util.result.SynchronizedLazy;

import app.ui.MainToolbarHelper;
import app.ui.ViewUtils;

import java.util.LinkedHashMap;
import java.util.List;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.ui.common.views.CeruleanSwipeRefreshLayout;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.ProgressOverlay;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;

public final class ReferralsFragment extends BaseFragment implements ReferralsView {

    /**
     * Moxy sets this through the generated binder; reads go through getPresenter, which throws
     * while it is still null.
     */
    @InjectPresenter
    public ReferralsPresenter presenter;
    public final int layoutId = R.layout.fragment_referrals;
    /**
     * Built on the first getValue, in onViewReady or showContent, so the child fragment manager
     * and a bound presenter must be available by then.
     */
    public final SynchronizedLazy adapter = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override // functions.Function0
        public final Object invoke() {
            FragmentManager childFragmentManager = ReferralsFragment.this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            ReferralsPresenter presenter = ReferralsFragment.this.getPresenter();
            ReferralRegisterHandler registerHandler = new ReferralRegisterHandler(presenter);
            ReferralsPresenter hidePresenter = ReferralsFragment.this.getPresenter();
            ReferralHideHandler hideHandler = new ReferralHideHandler(hidePresenter);
            // Register clicks call ReferralRegisterHandler and hide toggles call
            // ReferralHideHandler, both bound to the same presenter instance.
            return new ReferralsAdapter(R.layout.viewholder_referral_vertical, childFragmentManager, registerHandler, hideHandler);
        }
    });
    /**
     * Maps a view id to the View found for it in the current view hierarchy.
     */
    public LinkedHashMap viewCache;

    public ReferralsFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Returns the cached view for id i, or looks it up in the root view and caches a non-null hit.
     * It returns null when there is no root view yet or the id is absent. Misses are not cached,
     * so a later call retries the lookup.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view = (View) linkedHashMap.get(valueOf);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                View findViewById = view2.findViewById(i);
                if (findViewById != null) {
                    linkedHashMap.put(valueOf, findViewById);
                    return findViewById;
                }
            }
            return null;
        }
        return view;
    }

    public final ReferralsPresenter getPresenter() {
        ReferralsPresenter referralsPresenter = this.presenter;
        if (referralsPresenter != null) {
            return referralsPresenter;
        }
        // This always throws, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void onViewReady() {
        // The toolbar gets no navigation action and an added call menu item; its refresh item
        // calls presenter.onRefresh through RefreshAction.
        MainToolbar referralsToolbar = (MainToolbar) findCachedView(R.id.referrals_toolbar);
        Intrinsics.checkNotNullExpressionValue(referralsToolbar, "initViews$lambda$0");
        int i = MainToolbar.UNSET;
        referralsToolbar.setNavigationAction(null);
        MainToolbarHelper.addCallMenuItem(referralsToolbar);
        referralsToolbar.setOnMenuItemClick(R.id.menu_item_refresh, new RefreshAction(getPresenter()));
        RecyclerView referralsRecycler = (RecyclerView) findCachedView(R.id.referrals_recycler);
        Intrinsics.checkNotNullExpressionValue(referralsRecycler, "referrals_recycler");
        // Reading adapter.getValue here creates the adapter on first use; the null and 6 are
        // passed through unchanged.
        RecyclerUtils.setupRecycler$default(referralsRecycler, (ReferralsAdapter) this.adapter.getValue(), null, 6);
        RecyclerView referralsRecycler2 = (RecyclerView) findCachedView(R.id.referrals_recycler);
        Intrinsics.checkNotNullExpressionValue(referralsRecycler2, "referrals_recycler");
        RecyclerView.ItemAnimator itemAnimator = referralsRecycler2.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration makes changed rows redraw without the default change
            // animation; this is skipped when the recycler has no item animator.
            itemAnimator.setChangeDuration(0L);
        }
        ((CeruleanSwipeRefreshLayout) findCachedView(R.id.referrals_swipe_to_refresh)).setOnRefreshListener(getPresenter()::updateCache);
        TextView referralsEmptyRegisterButton = (TextView) findCachedView(R.id.referrals_empty_register_button);
        Intrinsics.checkNotNullExpressionValue(referralsEmptyRegisterButton, "referrals_empty_register_button");
        // The empty-state button navigates to EntryScreen through EmptyRegisterAction.
        ViewUtils.setOnClick(referralsEmptyRegisterButton, new EmptyRegisterAction(getPresenter()));
    }

    @Override
    public final void hideLoading() {
        ProgressOverlay referralsProgressOverlay = (ProgressOverlay) findCachedView(R.id.referrals_progress_overlay);
        Intrinsics.checkNotNullExpressionValue(referralsProgressOverlay, "referrals_progress_overlay");
        // Only the overlay is hidden; the animator keeps whatever child it was last switched to.
        ViewUtils.setVisible$default(referralsProgressOverlay, false, 8);
    }

    @Override
    public final void showContent(List<UiReferral> list) {
        Intrinsics.checkNotNullParameter(list, "referrals");
        ((ReferralsAdapter) this.adapter.getValue()).setItems(list);
        ((BetterViewAnimator) findCachedView(R.id.referrals_animator)).setVisibleChildId(((RecyclerView) findCachedView(R.id.referrals_recycler)).getId());
    }

    @Override
    public final void showEmpty() {
        ((BetterViewAnimator) findCachedView(R.id.referrals_animator)).setVisibleChildId(((ConstraintLayout) findCachedView(R.id.referrals_empty_container)).getId());
    }

    @Override
    public final void showNeedServiceContract() {
        ((BetterViewAnimator) findCachedView(R.id.referrals_animator)).setVisibleChildId(R.id.layout_limited_by_service_contract_root);
    }

    @Override
    public final void showLoading() {
        ((BetterViewAnimator) findCachedView(R.id.referrals_animator)).setVisibleChildId(((ProgressBar) findCachedView(R.id.referrals_progress)).getId());
    }

    @Override
    public final void toggleOverlayProgress(boolean z) {
        ProgressOverlay referralsProgressOverlay = (ProgressOverlay) findCachedView(R.id.referrals_progress_overlay);
        Intrinsics.checkNotNullExpressionValue(referralsProgressOverlay, "referrals_progress_overlay");
        // Shows the overlay when z is true and hides it when z is false.
        ViewUtils.setVisible$default(referralsProgressOverlay, z, 8);
    }

    @Override
    public final void toggleSwipeToRefreshProgress(boolean z) {
        ((CeruleanSwipeRefreshLayout) findCachedView(R.id.referrals_swipe_to_refresh)).setRefreshing(z);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so views from the destroyed hierarchy are not returned once a new
        // view is created.
        this.viewCache.clear();
    }
}
