/*
 * Shows the active healthcare screen: contracts, courses and events, plus buttons to message the
 * doctor and call the manager. Moxy injects the presenter, which drives the screen through the
 * HealthcareActiveView methods. Those methods switch a view animator between shimmer, content,
 * error and another child. Views are found through a per-fragment id cache that onDestroyView
 * empties, so cached views do not outlive their layout. Taps are forwarded to presenter-bound
 * action objects or to the presenter's router.
 */
package ru.fenrania.jaldenia.ui.screens.healthcare.active;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import app.mapper.DataMapper;

import app.measurement.PagerConfigurator;

import app.navigation.HealthcareEventsScreen;

import app.search.BaseFragment;

import app.ui.ContextExtensionsKt;

import app.ui.ViewUtils;

import app.ui.healthcare.ViewClickAction;

import app.ui.healthcare.ViewTapAction;

import app.util.result.SynchronizedLazy;

import kotlin.Unit;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.ui.common.exceptions.ErrorInfo;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import healthcare.active.data.HealthcareActiveView;

import healthcare.active.data.ProgramClickReference;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import moxy.presenter.InjectPresenter;

import app.navigation.Router;

import ru.fenrania.jaldenia.domain.models.HealthcareActiveProgramData;
import ru.fenrania.jaldenia.domain.models.HealthcareEventData;
import ru.fenrania.jaldenia.ui.common.views.ErrorFullScreenView;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.jaldenia.ui.screens.healthcare.views.HealthcareContactsView;
import ru.fenrania.jaldenia.ui.screens.healthcare.views.HealthcareProgramsView;
import ru.fenrania.fdocmob.R;

import app.navigation.NavigationCommand;

import ui.adapter.ItemAdapter;

public final class HealthcareActiveFragment extends BaseFragment implements HealthcareActiveView {

    /**
     * Assigned by HealthcareActiveFragment$$PresentersBinder; getPresenter throws while it is
     * still unset.
     */
    @InjectPresenter
    public HealthcareActivePresenter presenter;

    /**
     * Wraps EventsAdapterInitializer. onViewReady attaches the adapter from getValue to the pager,
     * and setContentState fills it with events. Both rely on getValue handing back the same
     * adapter.
     */
    public final SynchronizedLazy eventsAdapter;

    /**
     * Set once in the constructor to the active healthcare layout and returned by getLayoutId.
     */
    public final int layoutId;

    // Дочерние View из XML-layout, закэшированные по id, чтобы не искать их повторно
    public LinkedHashMap viewCache;

    public HealthcareActiveFragment() {
        super();
        // Created before any lookup, so findViewCached never sees a null map.
        viewCache = new LinkedHashMap();
        layoutId = R.layout.fragment_healthcare_active;
        // The initializer captures this fragment, so event taps reach EventFilterClickHandler
        // together with the fragment's presenter.
        final class EventsAdapterInitializer extends Lambda implements Function0 {
            public EventsAdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each event row uses the view_healthcare_event_item layout and a holder from the
                // shared factory.
                return new ItemAdapter<>(R.layout.view_healthcare_event_item, HealthcareProgramViewHolderFactory.INSTANCE, new EventFilterClickHandler(HealthcareActiveFragment.this));
            }
        }
        eventsAdapter = (SynchronizedLazy) DataMapper.lazyInit(new EventsAdapterInitializer());
    }

    /**
     * Wires up the toolbar, the contact buttons, the events pager and the all-events link. Every
     * lookup goes through findViewCached, which returns null when the fragment has no view yet, so
     * this must run after the layout exists.
     */
    @Override
    public final void onViewReady() {
        MainToolbar mainToolbar = (MainToolbar) this.findViewCached(R.id.healthcare_active_toolbar);
        Intrinsics.checkNotNullExpressionValue(mainToolbar, "healthcare_active_toolbar");
        mainToolbar.setNavigationAction(null);
        HealthcareContactsView healthcareContactsView = (HealthcareContactsView) this.findViewCached(R.id.healthcare_active_contacts);
        // Both actions are bound to the presenter right away, so injection must already have
        // happened or getPresenter throws.
        MessageClickAction messageClickAction = new MessageClickAction(this.getPresenter());
        CallClickAction callClickAction = new CallClickAction(this.getPresenter());
        // Fails early with a NullPointerException if the contacts view is missing from the layout,
        // before its buttons are looked up.
        Objects.requireNonNull(healthcareContactsView);
        // The message button leads to onMessageClick and the call-manager button to onCallClick,
        // each wrapped in a click-listener adapter.
        ViewUtils.setClickListener((AppCompatButton) healthcareContactsView.findCachedView(R.id.healthcare_contacts_doctor_message), new ViewClickAction(messageClickAction));
        ViewUtils.setClickListener((AppCompatButton) healthcareContactsView.findCachedView(R.id.healthcare_contacts_call_manager), new ViewTapAction(callClickAction));
        ViewPager2 viewPager2 = (ViewPager2) this.findViewCached(R.id.healthcare_active_events_pager);
        // Getting the value here attaches the same adapter that setContentState later fills with
        // events.
        viewPager2.setAdapter((ItemAdapter) this.eventsAdapter.getValue());
        PagerConfigurator.configure(viewPager2);
        final class AllEventsClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HealthcareActivePresenter healthcareActivePresenter = HealthcareActiveFragment.this.getPresenter();
                Router router = healthcareActivePresenter.getRouter();
                // The event list is built by the presenter when the link is tapped, not when the
                // listener is attached.
                List<HealthcareEventData> events = healthcareActivePresenter.buildEventsWithTitles();
                HealthcareEventsScreen screen = new HealthcareEventsScreen(events, 0);
                router.navigate(new NavigationCommand("HealthcareEvents", screen, true));
                return Unit.INSTANCE;
            }

            public AllEventsClickHandler() {
                super(1);
            }
        }
        // The all-events link only navigates; whether it is visible is decided in setContentState.
        ViewUtils.setClickListener((TextView) this.findViewCached(R.id.healthcare_active_all_events_button), new AllEventsClickHandler());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Only empties the view cache, so the next findViewCached call searches the layout again.
     */
    @Override
    public final void clearPendingRequests() {
        viewCache.clear();
    }

    /**
     * Switches the animator to the content scroll view and shows contracts with both program and
     * buy actions. The courses and events sections are revealed only when their lists are
     * non-empty.
     */
    @Override
    public final void setContentState(List<HealthcareActiveProgramData> contracts, List<HealthcareActiveProgramData> courses, List<HealthcareEventData> events) {
        Intrinsics.checkNotNullParameter(contracts, "contracts");
        Intrinsics.checkNotNullParameter(courses, "courses");
        Intrinsics.checkNotNullParameter(events, "events");
        ((BetterViewAnimator) this.findViewCached(R.id.healthcare_active_view_animator)).setVisibleChildId(((ScrollView) this.findViewCached(R.id.healthcare_active_content)).getId());
        ((HealthcareProgramsView) this.findViewCached(R.id.healthcare_active_contracts)).showPrograms(contracts, new ProgramClickAction(this.getPresenter()), new BuyClickAction(this.getPresenter()));
        // An empty course list leaves the courses view as the layout set it. When courses are
        // shown, they get a program action but a null buy action, unlike contracts.
        if (!courses.isEmpty()) {
            HealthcareProgramsView healthcareProgramsView = (HealthcareProgramsView) this.findViewCached(R.id.healthcare_active_courses);
            Intrinsics.checkNotNullExpressionValue(healthcareProgramsView, "healthcare_active_courses");
            // 0 is View.VISIBLE.
            healthcareProgramsView.setVisibility(0);
            HealthcareProgramsView healthcareProgramsView2 = (HealthcareProgramsView) this.findViewCached(R.id.healthcare_active_courses);
            Intrinsics.checkNotNullExpressionValue(healthcareProgramsView2, "healthcare_active_courses");
            ProgramClickReference programClickReference = new ProgramClickReference(this.getPresenter());
            healthcareProgramsView2.showPrograms(courses, programClickReference, null);
        }
        // With events, the adapter is filled first, then the pager, the all-events button and the
        // title are made visible. With no events, those three keep the visibility the layout gave
        // them.
        if (!events.isEmpty()) {
            ((ItemAdapter) this.eventsAdapter.getValue()).setItems(events);
            ViewPager2 viewPager2 = (ViewPager2) this.findViewCached(R.id.healthcare_active_events_pager);
            Intrinsics.checkNotNullExpressionValue(viewPager2, "healthcare_active_events_pager");
            viewPager2.setVisibility(0);
            TextView textView = (TextView) this.findViewCached(R.id.healthcare_active_all_events_button);
            Intrinsics.checkNotNullExpressionValue(textView, "healthcare_active_all_events_button");
            textView.setVisibility(0);
            TextView textView2 = (TextView) this.findViewCached(R.id.healthcare_active_events_title);
            Intrinsics.checkNotNullExpressionValue(textView2, "healthcare_active_events_title");
            textView2.setVisibility(0);
        }
    }

    @Override
    public final void showLoading() {
        ((BetterViewAnimator) this.findViewCached(R.id.healthcare_active_view_animator)).setVisibleChildId(R.id.layout_limited_by_service_contract_root);
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cached views on destroy keeps them from being returned for a later layout.
        viewCache.clear();
    }

    /**
     * Shows the shimmer placeholder by selecting its id in the animator.
     */
    @Override
    public final void setLoadingState() {
        ((BetterViewAnimator) this.findViewCached(R.id.healthcare_active_view_animator)).setVisibleChildId(((ShimmerFrameLayout) this.findViewCached(R.id.healthcare_progress)).getId());
    }

    /**
     * Switches to the full-screen error view, then hands it the error info and the caller's retry
     * callback.
     */
    @Override
    public final void setErrorState(ErrorInfo errorInfo, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(errorInfo, "info");
        Intrinsics.checkNotNullParameter(function0, "retryCallback");
        ((BetterViewAnimator) this.findViewCached(R.id.healthcare_active_view_animator)).setVisibleChildId(((ErrorFullScreenView) this.findViewCached(R.id.healthcare_active_fullscreen_error)).getId());
        ((ErrorFullScreenView) this.findViewCached(R.id.healthcare_active_fullscreen_error)).showErrorInfo(errorInfo, function0);
    }

    /**
     * Opens the dialer for the given phone through the context extension; requireContext throws if
     * the fragment is not attached.
     */
    @Override
    public final void showCallActivity(String str) {
        Intrinsics.checkNotNullParameter(str, "phone");
        Context requireContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        ContextExtensionsKt.dialNumber(requireContext, str);
    }

    /**
     * Finds a child view by id and caches hits; misses are not cached, so a later call searches
     * again. It returns null when the fragment has no view or the id is absent. For example, a
     * call made after onDestroyView finds an empty cache and a null getView.
     */
    public final View findViewCached(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View linkedHashMap2 = (View) linkedHashMap.get(Integer.valueOf(i));
        if (linkedHashMap2 == null) {
            View sourceView = this.getView();
            // getView is null before the view is created and after it is destroyed.
            if (sourceView != null) {
                linkedHashMap2 = sourceView.findViewById(i);
                if (linkedHashMap2 != null) {
                    linkedHashMap.put(Integer.valueOf(i), linkedHashMap2);
                    return linkedHashMap2;
                }
            }
            linkedHashMap2 = null;
        }
        return (View) linkedHashMap2;
    }

    /**
     * Returns the injected presenter, or throws UninitializedPropertyAccessException naming
     * presenter when Moxy has not bound it yet.
     */
    public final HealthcareActivePresenter getPresenter() {
        HealthcareActivePresenter healthcareActivePresenter = this.presenter;
        if (healthcareActivePresenter != null) {
            return healthcareActivePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
