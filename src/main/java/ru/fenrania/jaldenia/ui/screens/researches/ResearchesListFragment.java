/*
 * Moxy fragment that lists research results in sections keyed by a formatted date.
 * ResearchesListPresenter calls the ResearchesView methods to switch the content animator between
 * the shimmer placeholder, the list, the empty state and the service-contract layout, and to drive
 * the search bar and refresh spinner. Results are grouped by groupByDate and handed to a lazily
 * built SectionedListAdapter. onViewReady routes search text, cancel, date-filter clicks and swipe
 * refresh back to the presenter. showMonthSelector opens a reusable bottom-sheet dialog whose
 * DateFilterListener sends month choices to the presenter.
 */
package ru.fenrania.jaldenia.ui.screens.researches;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.dialog.BaseMvpBottomSheetDialog;
import app.mapper.DataMapper;
import app.measurement.AppHelpers;
import app.measurement.RecyclerUtils;
import app.search.BaseFragment;
import researches.mvp.ResearchesRefreshListener;
import researches.ResearchesView;
import app.ui.extensions.AppExtensions;
import app.ui.sections.SectionedListAdapter;
import kotlin.jvm.internal.Lambda;
import maps.MapListHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.result.SynchronizedLazy;
import kotlin.Unit;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.fenrania.fdocmob.R;
import ru.fenrania.jaldenia.domain.models.ResearchData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.SearchBar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;

import brinerex.LabelledBrineRexFragment;
import brinerex.BrineRexDialog;

public final class ResearchesListFragment extends BaseFragment implements ResearchesView {

    public static final int DEFAULT_VALUE = 0;

    @InjectPresenter
    public ResearchesListPresenter presenter;
    public final int layoutId = R.layout.fragment_researches_list;
    /**
     * Built on the first getAdapter call. Arguments pair the item layout with ViewHolderFactory
     * and the section layout with ResearchItemHolderFactory. Two handlers bound to this fragment
     * are also passed, and the trailing false, false and 832 are passed as-is.
     */
    public final SynchronizedLazy adapter = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override // functions.Function0
        public final Object invoke() {
            return new SectionedListAdapter(R.layout.view_reseaches_list_item, ViewHolderFactory.INSTANCE, new ProtocolPreviewHandler(ResearchesListFragment.this), R.layout.view_researches_list_section_item, ResearchItemHolderFactory.INSTANCE, new ResearchesRefreshHandler(ResearchesListFragment.this), false, false, 832);
        }
    });
    /**
     * Created once on the first showMonthSelector and reused afterwards, so its DateFilterListener
     * is attached only at creation.
     */
    public final SynchronizedLazy monthFilterState = (SynchronizedLazy) DataMapper.lazyInit(new Function0() {
        @Override // functions.Function0
        public final Object invoke() {
            BaseMvpBottomSheetDialog baseMvpBottomSheetDialog = new LabelledBrineRexFragment(null, 1, null);
            baseMvpBottomSheetDialog.listener = new DateFilterListener(ResearchesListFragment.this);
            return baseMvpBottomSheetDialog;
        }
    });
    /**
     * Built once and reused by groupByDate for every item.
     */
    public final SimpleDateFormat dateFormat = AppHelpers.toSimpleDateFormat(1);
    public LinkedHashMap viewCache;

    public ResearchesListFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Groups items under the string toDateString makes from each item's date. The LinkedHashMap
     * keeps sections in the order each key first appears, and items keep input order within a
     * section. For example, items whose keys come out as A, B, A give {A: [item1, item3], B:
     * [item2]}. An empty list gives an empty map. requireContext throws if the fragment has no
     * context.
     */
    public final Map<String, List<ResearchData>> groupByDate(List<ResearchData> list) {
        LinkedHashMap<String, List<ResearchData>> linkedHashMap = new LinkedHashMap<>();
        for (ResearchData researchData : list) {
            String date = researchData.getDate();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SimpleDateFormat simpleDateFormat = this.dateFormat;
            String formatDateString$default = AppExtensions.toDateString(date, requireContext, simpleDateFormat, false, false, null, 28);
            Object obj = linkedHashMap.get(formatDateString$default);
            if (obj == null) {
                // When no list exists for this key yet, putNewList provides one, and the item is
                // appended to whichever list was found or provided.
                obj = MapListHelper.putNewList(linkedHashMap, formatDateString$default);
            }
            ((List) obj).add(researchData);
        }
        return linkedHashMap;
    }

    @Override
    public final void clearPendingRequests() {
        this.viewCache.clear();
    }

    @Override // researches.ResearchesView
    public final void collapseSearchBar() {
        ((SearchBar) findCachedView(R.id.researches_list_search_bar)).setLoadingState(false);
    }

    @Override // researches.ResearchesView
    public final void expandSearchBar() {
        ((SearchBar) findCachedView(R.id.researches_list_search_bar)).setLoadingState(true);
    }

    public final SectionedListAdapter<String, ResearchData> getAdapter() {
        return (SectionedListAdapter) this.adapter.getValue();
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Returns the cached view for id i, or finds it in the root view and caches a non-null hit. It
     * returns null when there is no root view or no match, and misses are not cached.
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

    public final ResearchesListPresenter getPresenter() {
        ResearchesListPresenter researchesListPresenter = this.presenter;
        if (researchesListPresenter != null) {
            return researchesListPresenter;
        }
        // Always throws when the presenter is unbound, so the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public final void hideRefreshing() {
        ((SwipeRefreshLayout) findCachedView(R.id.researches_list_refresh_layout)).setRefreshing(false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewReady() {
        MainToolbar researchesListToolbar = (MainToolbar) findCachedView(R.id.researches_list_toolbar);
        Intrinsics.checkNotNullExpressionValue(researchesListToolbar, "researches_list_toolbar");
        MainToolbar.setupNavigation$default(researchesListToolbar, null, 1, null);
        ((RecyclerView) findCachedView(R.id.researches_list_recycler)).setAdapter(getAdapter());
        SearchBar searchBar = (SearchBar) findCachedView(R.id.researches_list_search_bar);

        class CancelClickAction extends Lambda implements Function0 {
            CancelClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Cancel on the search bar asks the presenter to reset the filter.
                ResearchesListFragment.this.getPresenter().resetFilter();
                return Unit.INSTANCE;
            }
        }

        searchBar.setOnCancelClickListener(new CancelClickAction());

        class SearchTextListener extends Lambda implements Function1 {
            SearchTextListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                CharSequence charSequence = (CharSequence) obj;
                // Null search text is sent as an empty string, so the presenter always receives a
                // non-null value.
                ResearchesListFragment.this.getPresenter().onSearchTextChanged(charSequence == null ? "" : charSequence);
                return Unit.INSTANCE;
            }
        }

        searchBar.addSearchTextListener(new SearchTextListener());

        class DateFilterAction extends Lambda implements Function0 {
            DateFilterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // A date-filter click only notifies the presenter; the dialog itself opens through
                // showMonthSelector.
                ResearchesListFragment.this.getPresenter().onMonthFilterClick();
                return Unit.INSTANCE;
            }
        }

        searchBar.setOnDateFilterClickListener(new DateFilterAction());
        ((SwipeRefreshLayout) findCachedView(R.id.researches_list_refresh_layout)).setOnRefreshListener(new ResearchesRefreshListener(this));
    }

    @Override // researches.ResearchesView
    public final void showLoading() {
        ((BetterViewAnimator) findCachedView(R.id.researches_content_animator)).setVisibleChildId(((ShimmerFrameLayout) findCachedView(R.id.researches_list_progress)).getId());
    }

    @Override
    public final void showMonthSelector(List list, Set set) {
        Intrinsics.checkNotNullParameter(list, "allMonths");
        Intrinsics.checkNotNullParameter(set, "selectedMonths");
        // The first call creates the dialog through the lazy value; later calls reuse the same
        // instance.
        LabelledBrineRexFragment labelledBrineRexFragment = (LabelledBrineRexFragment) this.monthFilterState.getValue();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Months are grouped by their first four characters, and take returns the whole string
            // if it is shorter. For example, "abcd-x", "abcd-y" and "wxyz-z" give {"abcd":
            // ["abcd-x", "abcd-y"], "wxyz": ["wxyz-z"]}, in first-seen order.
            String key = StringsKt.take(str, 4);
            Object obj = linkedHashMap.get(key);
            if (obj == null) {
                obj = MapListHelper.putNewList(linkedHashMap, key);
            }
            ((List) obj).add(str);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Shown with the child fragment manager under a fixed tag, together with the grouped
        // months and the current selection; the remaining null, false and 48 are passed unchanged.
        BrineRexDialog.showDialog(labelledBrineRexFragment, linkedHashMap, set, childFragmentManager, "MONTH_SELECTOR_DIALOG_TAG", null, false, 48, null);
    }

    @Override
    public final void showNoResults() {
        // Stops the refresh spinner and the search loading state and leaves the shown content as
        // it is.
        hideRefreshing();
        ((SearchBar) findCachedView(R.id.researches_list_search_bar)).setLoadingState(false);
    }

    @Override
    public final void showResearchList(List<ResearchData> list, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(list, "researches");
        ((SearchBar) findCachedView(R.id.researches_list_search_bar)).setDateFilterBadgeState(false);
        ((BetterViewAnimator) findCachedView(R.id.researches_content_animator)).setVisibleChildId(((LinearLayout) findCachedView(R.id.researches_list_content)).getId());
        getAdapter().setSections(groupByDate(list), z);
        if (z2) {
            RecyclerView researchesListRecycler = (RecyclerView) findCachedView(R.id.researches_list_recycler);
            Intrinsics.checkNotNullExpressionValue(researchesListRecycler, "researches_list_recycler");
            RecyclerUtils.scrollToTop(researchesListRecycler);
        }
    }

    @Override
    public final void showRefreshing() {
        ((SwipeRefreshLayout) findCachedView(R.id.researches_list_refresh_layout)).setRefreshing(true);
    }

    @Override // researches.ResearchesView
    public final void showResearches(List<ResearchData> list, boolean z, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(list, "researches");
        ((SearchBar) findCachedView(R.id.researches_list_search_bar)).setLoadingState(false);
        ((SearchBar) findCachedView(R.id.researches_list_search_bar)).setDateFilterBadgeState(z);
        // An empty list shows the empty layout and returns early, so the adapter keeps its
        // previous sections and no scroll happens.
        if (list.isEmpty()) {
            ((BetterViewAnimator) findCachedView(R.id.researches_content_animator)).setVisibleChildId(((ConstraintLayout) findCachedView(R.id.researches_list_empty)).getId());
            ((TextView) findCachedView(R.id.researches_empty_text)).setText(getString(R.string.researches_empty));
            ((TextView) findCachedView(R.id.researches_empty_text)).setText(getString(R.string.prescriptions_search_empty));
            return;
        }
        ((BetterViewAnimator) findCachedView(R.id.researches_content_animator)).setVisibleChildId(((LinearLayout) findCachedView(R.id.researches_list_content)).getId());
        // Sections are replaced only after the list container becomes the visible child.
        getAdapter().setSections(groupByDate(list), z2);
        if (z3) {
            RecyclerView researchesListRecycler = (RecyclerView) findCachedView(R.id.researches_list_recycler);
            Intrinsics.checkNotNullExpressionValue(researchesListRecycler, "researches_list_recycler");
            RecyclerUtils.scrollToTop(researchesListRecycler);
        }
    }

    @Override
    public final void showLimitedByContract() {
        ((BetterViewAnimator) findCachedView(R.id.researches_content_animator)).setVisibleChildId(R.id.layout_limited_by_service_contract_root);
        SearchBar researchesListSearchBar = (SearchBar) findCachedView(R.id.researches_list_search_bar);
        Intrinsics.checkNotNullExpressionValue(researchesListSearchBar, "researches_list_search_bar");
        // 8 is View.GONE, so the search bar is removed from the layout as well as hidden.
        researchesListSearchBar.setVisibility(8);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so views from the destroyed hierarchy are never returned again.
        this.viewCache.clear();
    }
}
