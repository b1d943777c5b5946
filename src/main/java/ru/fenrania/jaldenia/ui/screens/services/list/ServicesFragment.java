/*
 * Screen listing the services of one group, implementing ServicesView so the presenter can set the
 * toolbar title and switch the view animator between its loading, content, empty and error
 * children. The list adapter is created lazily and held by the fragment, so it outlives any single
 * view and is attached to each new RecyclerView in onViewReady. Item clicks go to
 * ServiceClickAction, which navigates through the presenter's router. Views are fetched through
 * findCachedView and memoised until the view is destroyed.
 */
package ru.fenrania.jaldenia.ui.screens.services.list;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;


import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import java.util.LinkedHashMap;
import java.util.List;

import app.search.BaseFragment;

import moxy.presenter.InjectPresenter;

import services.ServicesView;

import ru.fenrania.jaldenia.domain.models.ServiceData;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.adapter.ItemAdapter;

public final class ServicesFragment extends BaseFragment implements ServicesView {

    public static final Companion Companion = new Companion();

    public final int layoutId;
    /**
     * Lazy ItemAdapter built on the first getValue with the item layout, the shared holder factory
     * and a click action bound to this fragment.
     */
    public final Lazy adapter;
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @InjectPresenter
    public ServicesPresenter presenter;

    public ServicesFragment() {
        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ItemAdapter(R.layout.view_service_item,
                        ServiceItemHolderFactory.factory,
                        new ServiceClickAction(ServicesFragment.this));
            }
        }

        // Default lazy mode, so concurrent first reads still build only one adapter.
        adapter = (Lazy) kotlin.LazyKt.lazy(new AdapterProvider());
        layoutId = R.layout.fragment_services;
    }

    @Override
    public final void clearPendingRequests() {
        viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onViewReady() {
        MainToolbar toolbarView = (MainToolbar) findCachedView(R.id.services_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbarView, "services_toolbar");
        MainToolbar.setupNavigation$default(toolbarView, null, 1, null);

        RecyclerView servicesList = (RecyclerView) findCachedView(R.id.services_list);
        // Creates the adapter here if setContent has not already done so.
        servicesList.setAdapter((ItemAdapter) adapter.getValue());
    }

    @Override
    public final void setToolbarTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((MainToolbar) findCachedView(R.id.services_toolbar))
                .setTitle(title);
    }

    /**
     * Each state method shows one child of the view animator by passing that child's id, and
     * leaves the child views themselves untouched.
     */
    @Override
    public final void setLoadingState() {
        ((BetterViewAnimator) findCachedView(R.id.services_view_animator))
                .setVisibleChildId(((ShimmerFrameLayout) findCachedView(R.id.services_progress)).getId());
    }

    /**
     * Shows the list child, then hands the services to the adapter. An empty list is still shown
     * as content here, because the empty child has its own method.
     */
    @Override
    public final void setContent(List<ServiceData> services) {
        Intrinsics.checkNotNullParameter(services, "services");

        ((BetterViewAnimator) findCachedView(R.id.services_view_animator))
                .setVisibleChildId(((RecyclerView) findCachedView(R.id.services_list)).getId());

        ((ItemAdapter) adapter.getValue()).setItems(services);
    }

    /**
     * Shows the error child and passes both the error info and the retry callback to it.
     */
    @Override
    public final void setErrorState(ErrorInfo info, Function0<Unit> retryCallback) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");

        ((BetterViewAnimator) findCachedView(R.id.services_view_animator))
                .setVisibleChildId(((ErrorFullScreenView) findCachedView(R.id.services_fullscreen_error)).getId());

        ((ErrorFullScreenView) findCachedView(R.id.services_fullscreen_error))
                .showErrorInfo(info, retryCallback);
    }

    @Override
    public final void setEmptyState() {
        ((BetterViewAnimator) findCachedView(R.id.services_view_animator))
                .setVisibleChildId(((ConstraintLayout) findCachedView(R.id.services_empty)).getId());
    }

    /**
     * Checks the cache first, then the current root view, and stores only views that were found.
     * Returns null when there is no view.
     */
    public final View findCachedView(int key) {
        LinkedHashMap<Integer, View> map = viewCache;

        View cachedView = map.get(key);
        if (cachedView == null) {
            View view = getView();

            cachedView = view != null ? view.findViewById(key) : null;
            if (cachedView != null) {
                map.put(key, cachedView);
            }
        }

        return cachedView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so that lookups for the next view do not return views from the destroyed
        // hierarchy; the adapter itself is kept.
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    public static final class Companion { }
}
