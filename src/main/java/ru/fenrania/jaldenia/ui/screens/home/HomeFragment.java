/*
 * Hosts the home screen. It connects each embedded section view to the fragment's Moxy delegate or
 * child FragmentManager, and forwards pull-to-refresh and menu taps. HomePresenter, injected into
 * presenter by Moxy, drives the fragment through the HomeView methods, toggling the refresh
 * spinner and asking for the notification permission. Views are fetched by id through
 * findCachedView, whose cache must live only as long as the current view hierarchy; onDestroyView
 * and clearPendingRequests both empty it.
 */
package ru.fenrania.jaldenia.ui.screens.home;

import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.MapClinicsCallback;

import app.interactors.DeviceInteractor;
import app.measurement.RecyclerUtils;
import app.referrals.home.HideWarningAction;
import app.referrals.home.ScheduleFilterAction;
import app.search.BaseFragment;
import app.home2.HomeView;
import kotlin.jvm.internal.Intrinsics;
import listeners.ClickDispatcher;
import listeners.DevHostClickListener;
import referrals.ReferralsAdapter;

import java.util.LinkedHashMap;
import java.util.Objects;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import ru.fenrania.jaldenia.ui.common.views.CeruleanSwipeRefreshLayout;
import ru.fenrania.jaldenia.ui.common.views.usertop.UserProfileTopView;
import ru.fenrania.jaldenia.ui.screens.home.views.analyzes.AnalyzesHomeView;
import ru.fenrania.jaldenia.ui.screens.home.views.appointments.AppointmentsHomeView;
import ru.fenrania.jaldenia.ui.screens.home.views.important.ImportantHomeView;
import ru.fenrania.jaldenia.ui.screens.home.views.prescriptions.PrescriptionsHomeView;
import ru.fenrania.jaldenia.ui.screens.home.views.referrals.ReferralsHomeView;
import ru.fenrania.fdocmob.R;

public final class HomeFragment extends BaseFragment implements HomeView {
    public static final int DEFAULT_ZERO = 0;

    /**
     * Moxy sets this through HomeFragment$$PresentersBinder; until then it is null, which
     * requirePresenter turns into an exception.
     */
    @InjectPresenter
    public HomePresenter presenter;
    public final int layoutRes = R.layout.fragment_home;
    /**
     * Maps a view id to a view for findCachedView; its entries must not outlive the view hierarchy
     * they came from.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * This only empties the view cache.
     */
    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    /**
     * Looks up id i in the cache, then in the fragment's current view. It returns null when the
     * fragment has no view or the id is absent, and such misses are not cached.
     */
    public final View findCachedView(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Returns the presenter Moxy injected, throwing UninitializedPropertyAccessException if it has
     * not been bound yet.
     */
    public final HomePresenter requirePresenter() {
        HomePresenter homePresenter = this.presenter;
        if (homePresenter != null) {
            return homePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void requestNotificationPermission() {
        // Request code 200 is the code the permission result callback receives for this request.
        requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 200);
    }

    /**
     * This is reached through the view state, for example with false from ViewsLoadedCallback
     * after each data loader event.
     */
    @Override
    public final void toggleSwipeRefreshProgress(boolean isRefreshing) {
        ((CeruleanSwipeRefreshLayout) findCachedView(R.id.home_swipe_refresh_layout)).setRefreshing(isRefreshing);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the hierarchy just destroyed; clearing the cache keeps a
        // recreated view from being served stale children.
        this.viewCache.clear();
    }

    /**
     * On each resume, after the base class runs, the call is passed on to the presenter of the
     * important-items view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((ImportantHomeView) findCachedView(R.id.home_important_view)).getPresenter().onResume();
    }

    /**
     * Wires every home section to this fragment. It needs the fragment's view to exist: otherwise
     * findCachedView returns null, the casts still pass, and the first call on a view throws
     * NullPointerException.
     */
    @Override
    public final void onViewReady() {
        ImportantHomeView importantHomeView = (ImportantHomeView) findCachedView(R.id.home_important_view);
        MvpDelegate mvpDelegate = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate, "mvpDelegate");
        // This fails fast with NullPointerException if the section view was not found.
        Objects.requireNonNull(importantHomeView);
        // Links the section to this fragment's MvpDelegate. The same step follows for the
        // prescriptions, analyzes and referrals sections, while the appointments section uses
        // initMvp and the profile top view uses mvpHelper.
        importantHomeView.disposables.attach(importantHomeView, mvpDelegate);
        ImportantHomeView importantHomeView2 = (ImportantHomeView) findCachedView(R.id.home_important_view);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Fragments added through the child FragmentManager belong to this fragment.
        importantHomeView2.setFragmentManager(childFragmentManager);
        PrescriptionsHomeView prescriptionsHomeView = (PrescriptionsHomeView) findCachedView(R.id.home_prescriptions_view);
        MvpDelegate mvpDelegate2 = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate2, "mvpDelegate");
        Objects.requireNonNull(prescriptionsHomeView);
        prescriptionsHomeView.disposables.attach(prescriptionsHomeView, mvpDelegate2);
        AnalyzesHomeView analyzesHomeView = (AnalyzesHomeView) findCachedView(R.id.home_analyzes_view);
        MvpDelegate mvpDelegate3 = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate3, "mvpDelegate");
        Objects.requireNonNull(analyzesHomeView);
        analyzesHomeView.disposables.attach(analyzesHomeView, mvpDelegate3);
        ReferralsHomeView referralsHomeView = (ReferralsHomeView) findCachedView(R.id.home_referrals_view);
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
        Objects.requireNonNull(referralsHomeView);
        // Both adapter callbacks are bound to the referrals view itself.
        ScheduleFilterAction scheduleFilterAction = new ScheduleFilterAction(referralsHomeView);
        HideWarningAction action = new HideWarningAction(referralsHomeView);
        int i = R.layout.viewholder_referral_horizontal;
        ReferralsAdapter referralsAdapter = new ReferralsAdapter(i, childFragmentManager2, scheduleFilterAction, action);
        // The adapter must be assigned before it is read back below; an unset adapter would make
        // that check throw UninitializedPropertyAccessException.
        referralsHomeView.adapter = referralsAdapter;
        RecyclerView referrals_home_recycler = (RecyclerView) referralsHomeView.findCachedView(R.id.referrals_home_recycler);
        Intrinsics.checkNotNullExpressionValue(referrals_home_recycler, "referrals_home_recycler");
        ReferralsAdapter currentAdapter = referralsHomeView.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Horizontal list of referrals
        RecyclerUtils.setupRecycler(referrals_home_recycler, currentAdapter, new LinearLayoutManager(referralsHomeView.getContext(), 0, false), 4);
        MvpDelegate mvpDelegate4 = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate4, "mvpDelegate");
        referralsHomeView.disposables.attach(referralsHomeView, mvpDelegate4);
        AppointmentsHomeView appointmentsHomeView = (AppointmentsHomeView) findCachedView(R.id.home_appointments_view);
        MvpDelegate mvpDelegate5 = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate5, "mvpDelegate");
        appointmentsHomeView.initMvp(mvpDelegate5);
        AppointmentsHomeView appointmentsHomeView2 = (AppointmentsHomeView) findCachedView(R.id.home_appointments_view);
        FragmentManager childFragmentManager3 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "childFragmentManager");
        appointmentsHomeView2.setFragmentManager(childFragmentManager3);
        UserProfileTopView userProfileTopView = (UserProfileTopView) findCachedView(R.id.home_user_top_view);
        FragmentManager childFragmentManager4 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "childFragmentManager");
        userProfileTopView.setFragmentManager(childFragmentManager4);
        MvpDelegate mvpDelegate6 = getMvpDelegate();
        Intrinsics.checkNotNullExpressionValue(mvpDelegate6, "mvpDelegate");
        // The profile header is attached through mvpHelper, with the same delegate the other
        // sections use.
        userProfileTopView.mvpHelper.attach(userProfileTopView, mvpDelegate6);
        ((AppCompatImageButton) findCachedView(R.id.home_menu_call)).setOnClickListener(new DevHostClickListener(this, 23));
        ((AppCompatImageButton) findCachedView(R.id.home_menu_settings)).setOnClickListener(new ClickDispatcher(this, 23));
        // A pull-to-refresh gesture calls into the presenter through MapClinicsCallback; the
        // spinner is turned off again by toggleSwipeRefreshProgress(false).
        SwipeRefreshLayout ceruleanSwipeRefreshLayout = (CeruleanSwipeRefreshLayout) findCachedView(R.id.home_swipe_refresh_layout);
        HomePresenter homePresenter = requirePresenter();
        ceruleanSwipeRefreshLayout.setOnRefreshListener(new MapClinicsCallback(homePresenter, 28));
    }

    /**
     * This runs on every start, so the permission check repeats each time the fragment starts.
     */
    @Override
    public final void onStart() {
        super.onStart();
        HomePresenter homePresenter = requirePresenter();
        // Android 13+ requires a runtime permission for notifications
        if (Build.VERSION.SDK_INT >= 33 && !((DeviceInteractor) homePresenter.permissionChecker.getValue()).notificationSettings.hasNotificationPermission()) {
            // The request goes through the presenter's view state, which calls
            // requestNotificationPermission on the attached fragment.
            homePresenter.getViewState().requestNotificationPermission();
        }
    }
}
