/*
 * Shows a list of healthcare events passed in through the fragment arguments. onViewReady wires
 * the toolbar, attaches a lazily built ItemAdapter to the list and fills it. onDestroyView
 * detaches that adapter and drops the cached views. Views are found through a per-view cache, and
 * the click handler reaches back into this fragment for the injected Router.
 */
package healthcare.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mapper.DataMapper;

import app.search.BaseFragment;

import kotlin.Lazy;
import app.util.result.SynchronizedLazy;

import app.navigation.Router;

import ui.adapter.ItemAdapter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;

import ru.fenrania.jaldenia.ui.common.views.MainToolbar;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.fdocmob.R;

/**
 * Фрагмент для отображения экрана с событиями здоровья
 */
public final class HealthcareEventsFragment extends BaseFragment {
    /**
     * The Router is resolved from Koin only on the first getValue, so it is not looked up until a
     * tap needs it.
     */
    public final Lazy injectedServiceLazy = DataMapper.lazyMode(new Function0() {
        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(HealthcareEventsFragment.this)
                    .get(Reflection.getOrCreateKotlinClass(Router.class), null, null);
        }
    });

    public final SynchronizedLazy adapterLazy;

    public final int layoutId;

    /**
     * Maps view id to the View found for it; entries are valid only for the current view
     * hierarchy.
     */
    public LinkedHashMap viewCache;

    public static final Companion companion = new Companion();

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Returns the cached view, or looks it up in the root and caches it. Nulls are never cached,
     * and the result is null when no view exists yet or the id is absent.
     */
    public final View findCachedView(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    this.viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        // The fragment holds the adapter beyond the life of the view, so the adapter is detached
        // first to let the destroyed list be released.
        RecyclerView list = (RecyclerView) this.findCachedView(R.id.healthcare_events_list);
        if (list != null) {
            list.setAdapter(null);
        }
        super.onDestroyView();
        // Cleared after super so that the next view hierarchy is looked up afresh instead of
        // reusing stale views.
        this.viewCache.clear();
    }

    @Override
    public final void onViewReady() {
        MainToolbar toolbar = (MainToolbar) this.findCachedView(R.id.healthcare_events_toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "healthcare_events_toolbar");
        toolbar.setNavigationAction(null);
        ((RecyclerView) this.findCachedView(R.id.healthcare_events_list))
                .setAdapter((ItemAdapter) this.adapterLazy.getValue());
        // requireArguments throws if the fragment has no arguments, but a missing list under this
        // key is allowed and yields an empty adapter.
        List healthcareEvents = this.requireArguments()
                .getParcelableArrayList("HealthcareEventsFragment.Events");
        if (healthcareEvents == null) {
            healthcareEvents = EmptyList.INSTANCE;
        }

        ((ItemAdapter) this.adapterLazy.getValue()).setItems(healthcareEvents);
    }

    public HealthcareEventsFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.adapterLazy = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
            @Override
            public final Object invoke() {
                return new ItemAdapter(R.layout.view_healthcare_event_item,
                        HealthcareEventHolderCreator.instance,
                        new HealthcareEventClickHandler(HealthcareEventsFragment.this));
            }
        });
        this.layoutId = R.layout.fragment_healthcare_events;
    }

    public static final class Companion {
    }
}
