/*
 * Renders the analyses list screen. onViewReady wires the toolbar, pull-to-refresh, search bar and
 * two recyclers, and the presenter then drives the screen through the AnalyzesView methods. The
 * main list and the search results each use their own lazily built SectionedListAdapter, and both
 * adapters receive date-titled sections from groupByDate. Search results also show matching result
 * parameters as hand-built AnalyzeResultItemView rows with the query highlighted. Every view
 * lookup goes through findChildView, whose cache is cleared in onDestroyView; with no view it
 * returns null.
 */
package ru.fenrania.jaldenia.ui.screens.analyzes.list;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import analyzeresult.AnalyzeResultItemView;

import analyzes.AnalyzeDataItem;
import analyzes.AnalyzesView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.MapClinicsCallback;
import app.dialog.BaseMvpBottomSheetDialog;
import listeners.ActionClickListener;
import app.measurement.AppHelpers;
import app.measurement.RecyclerUtils;
import app.navigation.AnalyzeResultScreenFactory;
import app.search.BaseFragment;
import app.ui.ContextExtensionsKt;
import app.ui.MainToolbarHelper;
import app.ui.ScrollToTopRunnable;
import app.ui.ViewUtils;
import app.ui.extensions.AppExtensions;
import app.ui.sections.SectionedListAdapter;
import maps.MapListHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import moxy.presenter.InjectPresenter;


import ru.fenrania.jaldenia.domain.models.AnalyzeData;
import ru.fenrania.jaldenia.domain.models.AnalyzeResult;
import ru.fenrania.jaldenia.domain.models.AnalyzesData;
import ru.fenrania.jaldenia.ui.common.views.MainToolbar;
import ru.fenrania.jaldenia.ui.common.views.SearchBar;
import ru.fenrania.jaldenia.ui.common.views.animator.BetterViewAnimator;
import ru.fenrania.fdocmob.R;

import brinerex.LabelledBrineRexFragment;
import brinerex.BrineRexDialog;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.MapsKt;

public final class AnalyzesListFragment extends BaseFragment implements AnalyzesView {

    public static final int initialCount = 0;

    /**
     * Returned by getLayoutId.
     */
    public final int layoutRes = R.layout.fragment_analyzes_list;

    /**
     * Built on its first getValue, which onViewReady performs. The Lazy belongs to the fragment
     * object, so the adapter outlives a destroyed view and is reattached to the new recycler.
     */
    public final Lazy analyzesAdapter = (Lazy) kotlin.LazyKt.lazy(new ListAdapterFactory());
    /**
     * Search-results adapter, built on first use by SearchAdapterFactory.
     */
    public final Lazy searchAdapter = (Lazy) kotlin.LazyKt.lazy(new SearchAdapterFactory());
    /**
     * The month selector sheet is created once per fragment, already wired to
     * MonthsSelectionListener.
     */
    public final Lazy monthSelector = (Lazy) kotlin.LazyKt.lazy(new MonthSelectorFactory());

    /**
     * Formats section titles in groupByDate.
     */
    public final SimpleDateFormat dateFormat = AppHelpers.toSimpleDateFormat(1);

    /**
     * Filled by AnalyzesListFragment$$PresentersBinder.
     */
    @InjectPresenter
    public AnalyzesListPresenter presenter;

    /**
     * Maps a view id to the View found for it. It only holds views of the current hierarchy.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final int getLayoutId() {

        return layoutRes;
    }

    /**
     * Wires every listener and adapter. It uses findChildView, so it must run once the view
     * exists.
     */
    @Override
    public final void onViewReady() {

        final MainToolbar toolbar = (MainToolbar) findChildView(R.id.analyzes_list_toolbar);

            int toolbarState = MainToolbar.$stable;
            toolbar.setNavigationAction(null);
            MainToolbarHelper.addCallMenuItem(toolbar);

            ((SwipeRefreshLayout)findChildView(R.id.analyzes_list_refresh_layout)).setOnRefreshListener(new MapClinicsCallback(this, 27));

            final SearchBar bar = (SearchBar) findChildView(R.id.analyzes_list_search_bar);
            // The search bar's cancel button clears the presenter's filter.
            final class CancelClickAction extends Lambda implements Function0 {

                CancelClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {

                    AnalyzesListFragment.this.getPresenter().resetFilter();
                    return Unit.INSTANCE;
                }
            }
            bar.setOnCancelClickListener(new CancelClickAction());
            final class SearchTextAction extends Lambda implements Function1 {

                SearchTextAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {

                    final CharSequence s = (CharSequence)p1;
                    // A null text is sent as an empty string, so the presenter always receives a
                    // non-null CharSequence.
                    AnalyzesListFragment.this.getPresenter().onSearchTextChanged(s == null ? "" : s);
                    return Unit.INSTANCE;
                }
            }
            bar.addSearchTextListener(new SearchTextAction());
            // The date-filter button hands the click to the presenter's onMonthFilterClick.
            final class DateFilterClickAction extends Lambda implements Function0 {

                DateFilterClickAction() {
                    super(0);
                }

                @Override
                public Object invoke() {

                    AnalyzesListFragment.this.getPresenter().onMonthFilterClick();
                    return Unit.INSTANCE;
                }
            }
            bar.setOnDateFilterClickListener(new DateFilterClickAction());

            final RecyclerView analyzesRecycler = (RecyclerView) findChildView(R.id.analyzes_list_recycler);
            // The first getValue here creates the main adapter.
            analyzesRecycler.setAdapter((SectionedListAdapter)analyzesAdapter.getValue());

            final RecyclerView searchRecycler = (RecyclerView) findChildView(R.id.analyzes_search_analyzes);
            // getSearchAdapter likewise creates the search adapter on first use.
            searchRecycler.setAdapter(getSearchAdapter());
    }

    @Override
    public final void onCreate(Bundle bundle){

        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView(){

        // The cache is cleared after the view is destroyed. Otherwise a recreated view would get
        // back views from the old hierarchy.
        super.onDestroyView();

        viewCache.clear();
    }

    @Override
    public final void showLoading() {

        ((BetterViewAnimator) findChildView(R.id.analyzes_content_animator))
                .setVisibleChildId(R.id.layout_limited_by_service_contract_root);
        findChildView(R.id.analyzes_list_search_bar).setVisibility(View.GONE);
    }

    @Override
    public final void showLoading2() {

        ((SearchBar) findChildView(R.id.analyzes_list_search_bar)).setLoadingState(true);
    }

    @Override
    public final void showEmptyState() {

        ((SwipeRefreshLayout) findChildView(R.id.analyzes_list_refresh_layout)).setRefreshing(true);
    }

    /**
     * Turns off both spinners: hideLoading2 stops pull-to-refresh, and the next line clears the
     * search bar's loading state.
     */
    @Override
    public final void hideLoading() {

        hideLoading2();
        ((SearchBar) findChildView(R.id.analyzes_list_search_bar)).setLoadingState(false);
    }

    @Override
    public final void hideLoading2() {

        ((SwipeRefreshLayout) findChildView(R.id.analyzes_list_refresh_layout)).setRefreshing(false);
    }

    @Override
    public final void clearResults() {

        ((SearchBar) findChildView(R.id.analyzes_list_search_bar)).setLoadingState(false);
    }

    @Override
    public final void clearPendingRequests() {

        ((LinkedHashMap) viewCache).clear();
    }

    /**
     * Shows the unfiltered list. It clears the date-filter badge, switches the animator to the
     * content layout, and hands newly grouped sections to the main adapter; reload is passed
     * through unchanged.
     */
    @Override
    public final void setContentVisibility(List<AnalyzeDataItem> analyzes, boolean reload, boolean scrollToTop) {

        ((SearchBar) findChildView(R.id.analyzes_list_search_bar)).setDateFilterBadgeState(false);
        ((BetterViewAnimator) findChildView(R.id.analyzes_content_animator))
                .setVisibleChildId(((LinearLayout) findChildView(R.id.analyzes_list_content)).getId());

        // Sections keep the order of analyzes, because groupByDate groups in input order.
        final Map<String, List<AnalyzeDataItem>> sections = groupByDate(analyzes);
        ((SectionedListAdapter) analyzesAdapter.getValue()).setSections(sections, reload);
        if(scrollToTop){

            final RecyclerView analyzesRecycler = (RecyclerView) findChildView(R.id.analyzes_list_recycler);

            RecyclerUtils.scrollToTop(analyzesRecycler);
        }
    }

    @Override
    public final void setSearchVisibility(AnalyzesData searchResult, String searchString, boolean dateFilterActive, boolean reload, boolean scrollToTop) {

        // The first component is read but its value is not used.
        searchResult.component1();
        final List<AnalyzeData> analyzes = searchResult.component2();
        final List<AnalyzeResult> results = searchResult.component3();

        ((SearchBar) findChildView(R.id.analyzes_list_search_bar)).setLoadingState(false);
        ((SearchBar) findChildView(R.id.analyzes_list_search_bar)).setDateFilterBadgeState(dateFilterActive);

        // The empty state needs no analyses and a non-null, empty results list. With no analyses
        // and null results, this branch is skipped and the search list is shown with both titles
        // hidden.
        if(analyzes.isEmpty() && (results != null && results.isEmpty())){

            ((BetterViewAnimator) findChildView(R.id.analyzes_content_animator))
                    .setVisibleChildId(((ConstraintLayout) findChildView(R.id.analyzes_list_empty)).getId());

            ((TextView) findChildView(R.id.analyzes_empty_text)).setText(getString(R.string.analyzes_empty));

            return;
        }

        ((BetterViewAnimator) findChildView(R.id.analyzes_content_animator))
                .setVisibleChildId(((NestedScrollView) findChildView(R.id.analyzes_search_list)).getId());

        TextView analyzesSearchParamsTitle = (TextView) findChildView(R.id.analyzes_search_params_title);

        // The parameters title depends on results being non-null and non-empty.
        ViewUtils.setVisible(analyzesSearchParamsTitle, results != null && !results.isEmpty(), 8);
        ((LinearLayout) findChildView(R.id.analyzes_search_params)).removeAllViews();

        TextView analyzesSearchAnalyzesTitle = (TextView) findChildView(R.id.analyzes_search_analyzes_title);

        ViewUtils.setVisible(analyzesSearchAnalyzesTitle, !analyzes.isEmpty(), 8);
        // The search adapter is emptied first. When analyses is empty, no sections from an earlier
        // search then stay on screen.
        getSearchAdapter().setSections(MapsKt.emptyMap(), false);

        if(results != null && !results.isEmpty()){

            // Each matched parameter gets a new row, added to analyzes_search_params, which was
            // emptied just above.
            for(AnalyzeResult result : results){

                Context context = requireContext();
                final AnalyzeResultItemView analyzeResultView = new AnalyzeResultItemView(context, null);

                // Opens the result's own screen, titled with its name and with an empty comment.
                final class ResultClickAction extends Lambda implements Function1 {

                    ResultClickAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object p1) {

                        final AnalyzeResult result = (AnalyzeResult)p1;

                        app.navigation.Router router = AnalyzesListFragment.this.getPresenter().getRouter();
                        String title = result.getName();
                        int screenState = navigation.ScreenIds.DEFAULT_ID;
                        AnalyzeResultScreenFactory screenFactory = new AnalyzeResultScreenFactory(title, result, "");
                        router.navigateTo(new app.navigation.NavigationCommand("AnalyzeResult", screenFactory, true));
                        return Unit.INSTANCE;
                    }
                }

                final ResultClickAction onResultClick = new ResultClickAction();

                CardView analyzeResultBadge = (CardView) analyzeResultView.findCachedView(R.id.analyze_result_badge);
                // The badge is always hidden in search rows.
                ViewUtils.hide(analyzeResultBadge);

                // The trimmed name is both the shown text and the text searched for the highlight.
                String title = kotlin.text.StringsKt.trim(result.getName()).toString();

                TextView analyzeResultTitle = (TextView) analyzeResultView.findCachedView(R.id.analyze_result_title);
                analyzeResultTitle.setText(title);

                // The analysis name appears under the title only when present. Each row is newly
                // built, so the other case needs no reset.
                String status = result.getAnalyzeName();
                if(status != null){

                    TextView analyzeResultStatus = (TextView) analyzeResultView.findCachedView(R.id.analyze_result_status);
                    analyzeResultStatus.setText(kotlin.text.StringsKt.trim(status).toString());
                    analyzeResultStatus.setVisibility(0);
                }

                SpannableString spannableString = new SpannableString(title);
                // The query is matched case-sensitively against a lower-cased title, so only a
                // lower-case query can match. For example, the title "Glucose" becomes "glucose";
                // the query "cos" is found at index 3, and the span [3, 6) colours "cos" in the
                // shown "Glucose".
                String lowerTitle = title.toLowerCase(Locale.ROOT);
                int index = kotlin.text.StringsKt.indexOf(lowerTitle, searchString, 0, false);
                if(index != -1){

                    Context ctx = analyzeResultView.getContext();
                    int yellow = ContextExtensionsKt.getColor(ctx, R.color.cerulean);
                    // Only the first occurrence is coloured.
                    spannableString.setSpan(new ForegroundColorSpan(yellow), index, index + searchString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    TextView analyzeResultTitle_ = (TextView) analyzeResultView.findCachedView(R.id.analyze_result_title);
                    // This replaces the plain title set above. With no match, that plain text
                    // stays.
                    analyzeResultTitle_.setText(spannableString, TextView.BufferType.SPANNABLE);
                }

                // The listener hands this row's result to onResultClick.
                analyzeResultView.setOnClickListener(new ActionClickListener(onResultClick, result, 4));

                ((LinearLayout) findChildView(R.id.analyzes_search_params)).addView(analyzeResultView);
            }
        }

        if(!analyzes.isEmpty()){

            // toAnalyzeItems receives the query along with the analyses, then the items are
            // grouped into date sections.
            Map<String, List<AnalyzeDataItem>> sections = groupByDate(AppExtensions.toAnalyzeItems(analyzes, searchString));
            getSearchAdapter().setSections(sections, reload);
            if(scrollToTop){

                NestedScrollView analyzesSearchListView = (NestedScrollView) findChildView(R.id.analyzes_search_list);

                // The scroll is posted instead of run at once, so it happens on a later
                // main-thread pass after the new sections are set.
                analyzesSearchListView.post(new ScrollToTopRunnable(analyzesSearchListView));
            }
        }
    }

    /**
     * Groups months by year and opens the month selector with the current selection.
     */
    @Override
    public final void showResults(List<String> allMonths, Set<String> selectedMonths) {

        final LabelledBrineRexFragment selector = (LabelledBrineRexFragment) monthSelector.getValue();
        // A LinkedHashMap keeps years in the order they first appear, and months within a year
        // keep input order.
        final Map itemsByYear = new LinkedHashMap();

        for(Object month : allMonths){

            // The year key is the first four characters, so "2023-05" goes under "2023". A string
            // shorter than four characters becomes its own key whole.
            Object year = kotlin.text.StringsKt.take((String)month, 4);
            Object value = itemsByYear.get(year);
            if(value == null){

                // The new list is stored under year and returned, so the month below is added into
                // the map.
                value = MapListHelper.putNewList(itemsByYear, year);
            }

            ((List)value).add(month);
        }

        FragmentManager fragmentManager = getChildFragmentManager();

        // The dialog is shown in the child fragment manager under MONTH_SELECTOR_DIALOG_TAG.
        BrineRexDialog.showDialog(selector, itemsByYear, selectedMonths, fragmentManager, "MONTH_SELECTOR_DIALOG_TAG", null, false, 48, null);
    }

    /**
     * Groups items under their formatted sorting date. Items whose dates format the same share a
     * section even when they are not adjacent: dates A, B, A give A:[first, third] and B:[second].
     * requireContext throws when the fragment is not attached.
     */
    public final Map<String, List<AnalyzeDataItem>> groupByDate(List<AnalyzeDataItem> items) {

        final Map map = new LinkedHashMap<>();

        for(AnalyzeDataItem item : items){

            String key = item.data.getSortingDateTime();
            Context ctx = requireContext();

            // The formatted date, not the raw timestamp, is the key, so entries with the same
            // formatted date merge.
            key = AppExtensions.toDateString(key, ctx, dateFormat, false, false, null, 28);
            Object list = map.get(key);
            if(list == null){

                list = MapListHelper.putNewList(map, key);
            }

            ((List)list).add(item);
        }
        return map;
    }

    /**
     * Creates the search adapter on first use.
     */
    public final SectionedListAdapter<String, AnalyzeDataItem> getSearchAdapter() {

        return (SectionedListAdapter) searchAdapter.getValue();
    }

    public final AnalyzesListPresenter getPresenter(){

        return presenter;
    }

    /**
     * Returns the cached view for id, or searches the current root once and caches a hit.
     */
    public final View findChildView(int id) {

        LinkedHashMap viewCache = this.viewCache;
        View view = (View)viewCache.get(id);
        if(view == null){

            view = getView();
            // Without a root view, or with no match, it returns null and caches nothing.
            if(view == null || (view = view.findViewById(id)) == null){

                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Builds the main list's adapter. Item clicks go to ItemClickAction and the reload callback to
     * ReloadAction, each bound to this fragment.
     */
    private final class ListAdapterFactory extends Lambda implements Function0 {

        ListAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {

            return new SectionedListAdapter<>(
                    R.layout.view_analyzes_list_item,
                    ItemHolderCreator.instance,
                    new ItemClickAction(AnalyzesListFragment.this),
                    R.layout.view_analyzes_list_section_item,
                    SectionHolderCreator.instance,
                    new ReloadAction(AnalyzesListFragment.this),
                    false,
                    false,
                    832
            );
        }
    }

    /**
     * Builds the search list's adapter. It has the same layouts as the main list, but uses
     * SearchItemHolderCreator, ItemClickHandler and ReloadHandler.
     */
    private final class SearchAdapterFactory extends Lambda implements Function0 {

        SearchAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {

            return new SectionedListAdapter<>(
                    R.layout.view_analyzes_list_item,
                    SearchItemHolderCreator.instance,
                    new ItemClickHandler(AnalyzesListFragment.this),
                    R.layout.view_analyzes_list_section_item,
                    SectionHolderCreator.instance,
                    new ReloadHandler(AnalyzesListFragment.this),
                    false,
                    false,
                    832
            );
        }
    }

    private final class MonthSelectorFactory extends Lambda implements Function0 {

        MonthSelectorFactory() {
            super(0);
        }

        @Override
        public  Object invoke() {

            final BaseMvpBottomSheetDialog selector = new LabelledBrineRexFragment<>(null, 1, null);
            // The listener is attached before the selector is returned, so every showing of the
            // cached selector reports to this fragment.
            selector.listener = new MonthsSelectionListener(AnalyzesListFragment.this);
            return selector;
        }
    }
}
