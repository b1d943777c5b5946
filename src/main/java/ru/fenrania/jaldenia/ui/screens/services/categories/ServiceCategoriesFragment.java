/*
 * Shows the child categories of one service group. Moxy injects the presenter, which calls
 * showCategories to set the toolbar title and the list items. Views are found through a
 * per-fragment id cache that is cleared when the view is destroyed. The list adapter is created
 * lazily, once, with a click handler that routes through the presenter. onViewReady attaches the
 * adapter to the RecyclerView and must run after the layout is inflated.
 */
package ru.fenrania.jaldenia.ui.screens.services.categories;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.adapter.ItemAdapter;

import java.util.LinkedHashMap;
import java.util.List;

import app.search.BaseFragment;

import moxy.presenter.InjectPresenter;

import nn.ServiceCategoriesView;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;

import app.util.result.SynchronizedLazy;

public final class ServiceCategoriesFragment extends BaseFragment implements ServiceCategoriesView {

    public static final Companion Companion = new Companion();

    @InjectPresenter
    public ServiceCategoriesPresenter presenter;

    public final SynchronizedLazy adapterLazy;

    public final int layoutId;

    /**
     * Maps view ids to found views; entries are valid only for the current view hierarchy.
     */
    public LinkedHashMap viewCache;

    /**
     * The title comes from the group itself; the adapter receives only its children.
     */
    @Override
    public final void showCategories(ServiceGroupData group, List<ServiceGroupData> categories) {
        ((MainToolbar) this.findCachedView(R.id.service_categories_toolbar)).setTitle(group.getTitle());
        ((ItemAdapter) this.adapterLazy.getValue()).setItems(categories);
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    // Looks up a view by id, caching found views
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        // Misses are not cached, so a lookup before the view exists returns null and a later call
        // retries.
        if (view == null) {
            View root = this.getView();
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

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops a recreated view hierarchy from getting views of the
        // destroyed one.
        this.clearPendingRequests();
    }

    @Override
    public final void onViewReady() {
        // Both lookups return null if the layout lacks the id, and the call that follows would
        // then fail.
        MainToolbar toolbar = (MainToolbar) this.findCachedView(R.id.service_categories_toolbar);
        toolbar.setNavigationAction(null);
        ((RecyclerView) this.findCachedView(R.id.service_categories_list)).setAdapter((ItemAdapter) this.adapterLazy.getValue());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public ServiceCategoriesFragment() {
        this.viewCache = new LinkedHashMap();
        // The adapter is built on the first getValue, from showCategories or onViewReady, and
        // reused after that.
        this.adapterLazy = new SynchronizedLazy(new AdapterProvider());
        this.layoutId = R.layout.fragment_service_categories;
    }

    public static final class Companion {
    }

    final class AdapterProvider extends Lambda implements Function0 {

        AdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ItemAdapter<>(R.layout.view_service_category_item, CategoryViewHolderCreator.INSTANCE,
                    new CategoryClickHandler(ServiceCategoriesFragment.this));
        }
    }
}
