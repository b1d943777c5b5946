/*
 * Fragment that shows the visit history as a list split into month sections, with search,
 * pull-to-refresh and a month filter. The presenter, injected by Moxy, drives it through the
 * VisitsListView methods, which switch two BetterViewAnimator layers: the outer one chooses
 * loading, limited, empty or content, and the inner one chooses the results list or the empty
 * search state. Incoming visits pass through groupByMonth and then go to the lazily built
 * VisitsAdapter. onViewReady wires the toolbar, refresh layout, search bar and adapter to the
 * presenter. All view access goes through findCachedViewById, whose cache is emptied in
 * onDestroyView and clearPendingRequests.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.search.BaseFragment;

import app.dialog.BaseMvpBottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.measurement.AppHelpers;
import app.measurement.RecyclerUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.mapper.DataMapper;

import maps.MapListHelper;

import moxy.presenter.InjectPresenter;

import app.util.result.SynchronizedLazy;
import kotlin.Unit;

import ru.fenrania.jaldenia.domain.models.AnalyzeInVisitData;
import ru.fenrania.jaldenia.domain.models.PersonalDoctorData;
import ru.fenrania.jaldenia.domain.models.PrescriptionData;
import ru.fenrania.jaldenia.domain.models.PriceServiceData;
import ru.fenrania.jaldenia.domain.models.ProtocolData;
import ru.fenrania.jaldenia.domain.models.ReferralData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.SearchBar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import kotlin.text.StringsKt;

import brinerex.LabelledBrineRexFragment;
import brinerex.BrineRexDialog;

import ui.visit.UiVisit;
import ui.visit.VisitDetailType;

import visit.list.HistoryRefreshListener;
import visit.list.VisitsAdapter;
import visitlist.VisitsListView;

public final class VisitsListFragment extends BaseFragment implements VisitsListView {
    public static final int DEFAULT_INT = 0;
    /**
     * Built on the first getAdapter call; its factory wires the section and chip holders, doctor
     * profile navigation and the other item handlers to this fragment.
     */
    public final SynchronizedLazy adapter;
    /**
     * The month selector, built on the first showMonthSelector call and reused for every later
     * one.
     */
    public final SynchronizedLazy monthSelectorDialog;

    /**
     * Filled by the generated binder through Moxy; read it through getPresenter, which throws
     * while it is unset.
     */
    @InjectPresenter
    public VisitsListPresenter presenter;
    /**
     * Returned by getLayoutId for the base fragment to inflate.
     */
    public final int layoutRes = R.layout.fragment_visits_list;
    /**
     * Views found by id in the current view hierarchy; it must be cleared when that hierarchy is
     * destroyed, or lookups would return views that are no longer shown.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    // Replaces each visit's date with its formatted text and groups the visits by that text.
    public final Map<String, List<UiVisit>> groupByMonth(List<UiVisit> visits) {
        Object obj2;
        List<UiVisit> list = visits;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (UiVisit uiVisit : list) {
            // Month and year are formatted for the current locale, so section keys depend on the
            // device locale.
            String date = DateUtils.formatDateTime(getContext(), AppHelpers.parseEpochMillis(uiVisit.visitDate), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY);
            Intrinsics.checkNotNullExpressionValue(date, "stringDate");
            long visitId = uiVisit.visitId;
            String cabinet = uiVisit.cabinet;
            PersonalDoctorData doctor = uiVisit.doctor;
            String clinic = uiVisit.clinic;
            SpecialtyPreviewData speciality = uiVisit.speciality;
            Float rating = uiVisit.rating;
            boolean ratingDisabled = uiVisit.ratingDisabled;
            List<ProtocolData> protocols = uiVisit.protocols;
            List<PrescriptionData> prescriptions = uiVisit.prescriptions;
            List<ReferralData> referrals = uiVisit.referrals;
            List<AnalyzeInVisitData> analyzes = uiVisit.analyzes;
            List<PriceServiceData> services = uiVisit.services;
            Set<VisitDetailType> expandedDetails = uiVisit.expandedDetails;
            // The copy keeps every other field unchanged, so the caller's visits still hold their
            // original dates.
            arrayList.add(new UiVisit(visitId, date, cabinet, doctor, clinic, speciality, rating, ratingDisabled, protocols, prescriptions, referrals, analyzes, services, expandedDetails));
        }
        Iterable<UiVisit> iterable = arrayList;
        // A LinkedHashMap keeps sections in first-seen order and does not sort them; for visits in
        // months A, B, A the result is A with two visits, then B with one.
        LinkedHashMap<String, List<UiVisit>> linkedHashMap = new LinkedHashMap<>();
        // Visits with the same formatted text share one list; for example two visits in the same
        // month form one section with two items.
        for (UiVisit uiVisit2 : iterable) {
            Object obj3 = linkedHashMap.get(uiVisit2.visitDate);
            if (obj3 == null) {
                obj2 = MapListHelper.putNewList(linkedHashMap, uiVisit2.visitDate);
            } else {
                obj2 = obj3;
            }
            ((List) obj2).add(uiVisit2);
        }
        return linkedHashMap;
    }

    @Override
    public final void showSearchProgress() {
        ((SearchBar) findCachedViewById(R.id.visits_list_search_bar)).setLoadingState(true);
    }

    @Override
    public final void showLimitedByServiceContract() {
        ((BetterViewAnimator) findCachedViewById(R.id.visits_list_animator)).setVisibleChildId(R.id.layout_limited_by_service_contract_root);
    }

    @Override
    public final void hideRefreshing() {
        ((SwipeRefreshLayout) findCachedViewById(R.id.visits_list_refresh_layout)).setRefreshing(false);
    }

    /**
     * Shows the shimmer placeholder in the outer animator; the refresh and search indicators are
     * left as they are.
     */
    @Override
    public final void showLoading() {
        ((BetterViewAnimator) findCachedViewById(R.id.visits_list_animator)).setVisibleChildId(((ShimmerFrameLayout) findCachedViewById(R.id.visits_list_progress)).getId());
    }

    /**
     * Stops both the pull-to-refresh spinner and the search bar spinner, whichever one was
     * running.
     */
    @Override
    public final void hideLoading() {
        ((SwipeRefreshLayout) findCachedViewById(R.id.visits_list_refresh_layout)).setRefreshing(false);
        ((SearchBar) findCachedViewById(R.id.visits_list_search_bar)).setLoadingState(false);
    }

    /**
     * Only empties viewCache; the next lookup of each view goes back to findViewById.
     */
    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    /**
     * Clears the date filter badge, shows the content in the outer animator and the list in the
     * inner one, then hands the sections and resetList to the adapter. An empty list is passed on
     * as it is and still shows the list, unlike in showSearchResults.
     */
    @Override
    public final void showVisits(List<UiVisit> uiVisits, boolean resetList, boolean scrollToTop) {
        Intrinsics.checkNotNullParameter(uiVisits, "uiVisits");
        ((SearchBar) findCachedViewById(R.id.visits_list_search_bar)).setDateFilterBadgeState(false);
        ((BetterViewAnimator) findCachedViewById(R.id.visits_list_animator)).setVisibleChildId(((LinearLayout) findCachedViewById(R.id.visits_list_content)).getId());
        ((BetterViewAnimator) findCachedViewById(R.id.visits_content_animator)).setVisibleChildId(((RecyclerView) findCachedViewById(R.id.visits_list_recycler)).getId());
        // Every call regroups the whole list and formats every date again.
        Map<String, List<UiVisit>> groupByMonth = groupByMonth(uiVisits);
        getAdapter().setSections(groupByMonth, resetList);
        if (scrollToTop) {
            RecyclerView visits_list_recycler = (RecyclerView) findCachedViewById(R.id.visits_list_recycler);
            Intrinsics.checkNotNullExpressionValue(visits_list_recycler, "visits_list_recycler");
            RecyclerUtils.scrollToTop(visits_list_recycler);
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }

    /**
     * Throws UninitializedPropertyAccessException if Moxy has not yet injected the presenter; the
     * throw null after it is never reached.
     */
    public final VisitsListPresenter getPresenter() {
        VisitsListPresenter visitsListPresenter = this.presenter;
        if (visitsListPresenter != null) {
            return visitsListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * Switches only the outer animator; the adapter keeps whatever sections it had.
     */
    @Override
    public final void showEmpty() {
        ((BetterViewAnimator) findCachedViewById(R.id.visits_list_animator)).setVisibleChildId(((ConstraintLayout) findCachedViewById(R.id.visits_list_empty)).getId());
    }

    @Override
    public final void showRefreshing() {
        ((SwipeRefreshLayout) findCachedViewById(R.id.visits_list_refresh_layout)).setRefreshing(true);
    }

    @Override
    public final void hideSearchProgress() {
        ((SearchBar) findCachedViewById(R.id.visits_list_search_bar)).setLoadingState(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The cache is cleared after the view is torn down, so a view created later is looked up
     * afresh instead of getting views from the old one.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * Every lookup here needs getView to be non-null; otherwise findCachedViewById returns null
     * and the calls on the cast results fail.
     */
    @Override
    public final void onViewReady() {
        MainToolbar visits_list_toolbar = (MainToolbar) findCachedViewById(R.id.visits_list_toolbar);
        Intrinsics.checkNotNullExpressionValue(visits_list_toolbar, "visits_list_toolbar");
        MainToolbar.setup(visits_list_toolbar, null, 1, null);
        ((SwipeRefreshLayout) findCachedViewById(R.id.visits_list_refresh_layout)).setOnRefreshListener(new HistoryRefreshListener(this, 0));
        SearchBar visits_list_search_bar = (SearchBar) findCachedViewById(R.id.visits_list_search_bar);
        visits_list_search_bar.setOnCancelClickListener(new Function0() {
            @Override
            public final Unit invoke() {
                VisitsListFragment.this.getPresenter().resetFilter();
                return Unit.INSTANCE;
            }
        });
        visits_list_search_bar.addSearchTextListener(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                CharSequence charSequence = (CharSequence) obj;
                // A null text is sent as an empty string, so the presenter always gets a value.
                VisitsListFragment.this.getPresenter().onSearchTextChanged(charSequence != null ? charSequence : "");
                return Unit.INSTANCE;
            }
        });
        visits_list_search_bar.setOnDateFilterClickListener(new Function0() {
            @Override
            public final Unit invoke() {
                VisitsListFragment.this.getPresenter().onMonthFilterClick();
                return Unit.INSTANCE;
            }
        });
        ((RecyclerView) findCachedViewById(R.id.visits_list_recycler)).setAdapter(getAdapter());
    }

    /**
     * Groups the month strings by their first four characters and opens the selector with those
     * groups and the current selection. Keys keep the order in which they first appear in
     * allMonths, and a string shorter than four characters becomes its own key.
     */
    @Override
    public final void showMonthSelector(List<String> allMonths, Set<String> selectedMonths) {
        Intrinsics.checkNotNullParameter(allMonths, "allMonths");
        Intrinsics.checkNotNullParameter(selectedMonths, "selectedMonths");
        // The same dialog instance is shown each time, already holding its MonthSelectorListener.
        LabelledBrineRexFragment labelledBrineRexFragment = (LabelledBrineRexFragment) this.monthSelectorDialog.getValue();
        Iterable<String> iterable = allMonths;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (String str : iterable) {
            String year = StringsKt.take(str, 4);
            Object obj = linkedHashMap.get(year);
            if (obj == null) {
                obj = MapListHelper.putNewList(linkedHashMap, year);
            }
            ((List) obj).add(str);
        }
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        BrineRexDialog.showDialog(labelledBrineRexFragment, linkedHashMap, selectedMonths, childFragmentManager, "MONTH_SELECTOR_DIALOG_TAG", null, false, 48, null);
    }

    /**
     * Both lazies capture this fragment, so the adapter's handlers and the dialog's listener act
     * on this fragment.
     */
    public VisitsListFragment() {
        SynchronizedLazy adapterLazy = new SynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                return new VisitsAdapter(SectionViewHolderFactory.INSTANCE, new DoctorProfileClickHandler(VisitsListFragment.this), R.layout.view_visits_list_section_item, MonthChipViewHolderFactory.INSTANCE, new MonthsSearchToggle(VisitsListFragment.this), new TypeFilterToggle(VisitsListFragment.this), new ZalriTixOpener(VisitsListFragment.this));
            }
        });
        this.adapter = adapterLazy;
        this.monthSelectorDialog = new SynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                BaseMvpBottomSheetDialog selectorDialog = new LabelledBrineRexFragment<>(null, 1, null);
                VisitsListFragment visitsListFragment = VisitsListFragment.this;
                // Without this listener, chosen months would never reach the presenter.
                selectorDialog.listener = new MonthSelectorListener(visitsListFragment);
                return selectorDialog;
            }
        });
    }

    /**
     * Returns null when the fragment has no view yet or the id is absent; only hits are cached, so
     * a missing view is searched again on the next call.
     */
    public final View findCachedViewById(int i) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final VisitsAdapter getAdapter() {
        return (VisitsAdapter) this.adapter.getValue();
    }

    /**
     * Always stops the search spinner and sets the date filter badge from hasDateFilter, then
     * works only on the inner animator. An empty result shows the empty search state and leaves
     * the adapter's sections as they were; otherwise the list is shown and filled as in
     * showVisits.
     */
    @Override
    public final void showSearchResults(List<UiVisit> uiVisits, boolean hasDateFilter, boolean resetList, boolean scrollToTop) {
        Intrinsics.checkNotNullParameter(uiVisits, "uiVisits");
        ((SearchBar) findCachedViewById(R.id.visits_list_search_bar)).setLoadingState(false);
        ((SearchBar) findCachedViewById(R.id.visits_list_search_bar)).setDateFilterBadgeState(hasDateFilter);
        if (uiVisits.isEmpty()) {
            ((BetterViewAnimator) findCachedViewById(R.id.visits_content_animator)).setVisibleChildId(((ConstraintLayout) findCachedViewById(R.id.visits_search_empty)).getId());
        } else {
            ((BetterViewAnimator) findCachedViewById(R.id.visits_content_animator)).setVisibleChildId(((RecyclerView) findCachedViewById(R.id.visits_list_recycler)).getId());
            Map<String, List<UiVisit>> groupByMonth = groupByMonth(uiVisits);
            getAdapter().setSections(groupByMonth, resetList);
            if (scrollToTop) {
                RecyclerView visits_list_recycler = (RecyclerView) findCachedViewById(R.id.visits_list_recycler);
                Intrinsics.checkNotNullExpressionValue(visits_list_recycler, "visits_list_recycler");
                RecyclerUtils.scrollToTop(visits_list_recycler);
            }
        }
    }
}
