/*
 * Shows a full-screen bottom sheet that lists referrals grouped by their specialty lists and marks
 * the ones in the selected set. initViews wires up the recycler, the padding and the buttons. It
 * then builds the rows through buildItems and refreshes the action button's label and visibility
 * through updateActionButton. buildItems rebuilds the whole adapter list from directions and
 * selectedDirections, so both must be set before the views exist or before it is called again.
 * Views are found through a per-view cache that onDestroyView empties, and the adapter, the list
 * header and the padding sit in lazy wrappers created in the constructor.
 */
package app.ui.delegates;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import itemlist.ItemListAdapter;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import app.dialog.BaseMvpBottomSheetDialog;
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import listeners.ClickDispatcher;
import listeners.DevHostClickListener;
import referral.ui.UiReferral;
import referral.ui.UiReferralGroupHeader;
import referral.ui.UiReferralListHeader;
import app.util.result.SynchronizedLazy;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.fdocmob.R;
import app.mapper.DataMapper;

public final class DirectionChooseFragment extends BaseMvpBottomSheetDialog<ReferralListView> {

    public final int layoutId;
    public final boolean fullScreen;

    /**
     * These holders are read through getValue. The header's initializer calls requireContext, so
     * the header must first be read while the fragment is attached.
     */
    public final SynchronizedLazy paddingBottom;
    public final SynchronizedLazy headerItem;
    public final SynchronizedLazy adapter;

    public FragmentManager fragmentManager;
    /**
     * Maps view ids to views already found in the current view hierarchy; it is emptied in
     * onDestroyView.
     */
    public LinkedHashMap<Integer, View> viewCache;
    /**
     * Starts as an empty list, so until it is replaced the close button is hidden and only the
     * list header is shown.
     */
    public List<UiReferral> directions;
    /**
     * Insertion-ordered, so its first element is the first referral selected, which drives the
     * initial scroll; buildItems matches it to directions by referralId.
     */
    public Set<UiReferral> selectedDirections;

    public DirectionChooseFragment() {
        viewCache = new LinkedHashMap<>();
        layoutId = R.layout.direction_choose_dialog;
        fullScreen = true;
        paddingBottom = (SynchronizedLazy) DataMapper.lazyInit(BottomPaddingProvider.INSTANCE);
        headerItem = (SynchronizedLazy) DataMapper.lazyInit(new DescriptionInitializer());
        directions = EmptyList.INSTANCE;
        selectedDirections = new LinkedHashSet<>();
        adapter = (SynchronizedLazy) DataMapper.lazyInit(new ServicesInitializer());
    }

    @Override
    public final void initViews(View rootView) {
        RecyclerView recycler = (RecyclerView) findCachedView(R.id.direction_choose_recycler);
        recycler.setAdapter(getAdapter());
        recycler.setItemAnimator(null);

        View direction_choose_recycler = findCachedView(R.id.direction_choose_recycler);
        RecyclerView recyclerView = (RecyclerView) direction_choose_recycler;
        // Keeps the existing left, top and right padding and replaces only the bottom padding with
        // the computed pixel value.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(), ((Number) paddingBottom.getValue()).intValue());

        AppCompatButton direction_choose_action_button =
                (AppCompatButton) findCachedView(R.id.direction_choose_action_button);
        direction_choose_action_button.setOnClickListener(
                new DevHostClickListener(this, 17));

        View direction_choose_close_button = findCachedView(R.id.direction_choose_close_button);
        // The close button is visible only when there is at least one direction; with an empty
        // list it is GONE.
        direction_choose_close_button.setVisibility(directions.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        ((ImageView) findCachedView(R.id.direction_choose_close_button)).setOnClickListener(
                new ClickDispatcher(this, 15));

        // Rows must be built before the scroll below, which searches the adapter's current items.
        buildItems();
        updateActionButton();

        // Nothing is scrolled when no direction is selected; the position is taken from the full
        // adapter list, so it counts the header rows.
        if (!selectedDirections.isEmpty()) {
            int index = getAdapter().getItems().indexOf(
                    CollectionsKt.first(selectedDirections));
            recycler.scrollToPosition(index);
        }
    }

    /**
     * Returns the cached view for id, or looks it up in the fragment's root view and caches it. It
     * returns null when there is no root view yet or the id is absent, and such misses are not
     * cached, so a later call tries again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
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

    /**
     * Each direction is copied with its chosen flag set when its referralId is among the selected
     * ones, and the copies are grouped by equal specialty lists in first-seen order. Each group
     * gets a header of its joined specialty titles, and one list header goes on top. For example,
     * directions A[X], B[Y], C[X] with B selected give: list header, header "X", A, C, header "Y",
     * B (chosen).
     */
    public final void buildItems() {
        Iterable<UiReferral> selected = this.selectedDirections;
        // Only ids are compared, so a selected referral matches a direction even if their other
        // fields differ.
        ArrayList<Long> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (UiReferral referral : selected) {
            selectedIds.add(Long.valueOf(referral.referralId));
        }

        Iterable<UiReferral> all = this.directions;
        ArrayList<UiReferral> referrals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
        for (UiReferral referral : all) {
            referrals.add(UiReferral.copyWithChosen(referral, selectedIds.contains(Long.valueOf(referral.referralId))));
        }

        // Group referrals by their list of specialties, keeping the original order
        LinkedHashMap<List<SpecialtyPreviewData>, List<UiReferral>> groups = new LinkedHashMap<>();
        // The LinkedHashMap keeps groups in the order their first member appears. Since lists are
        // the keys, two referrals share a group only when their specialty lists are equal element
        // by element, in the same order.
        for (UiReferral referral : referrals) {
            List<SpecialtyPreviewData> specialties = referral.specialties;
            List<UiReferral> group = groups.get(specialties);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(specialties, group);
            }
            group.add(referral);
        }

        ArrayList items = new ArrayList<>();
        for (Map.Entry<List<SpecialtyPreviewData>, List<UiReferral>> entry : groups.entrySet()) {
            Iterable<SpecialtyPreviewData> specialties = entry.getKey();
            List groupItems = CollectionsKt.toMutableList(entry.getValue());
            ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specialties, 10));
            for (SpecialtyPreviewData specialty : specialties) {
                titles.add(specialty.getTitle());
            }

            // Titles are joined with ", ", with no prefix, suffix or limit; an empty specialty
            // list yields an empty title.
            String groupTitle = CollectionsKt.joinToString(titles,
                    ", ", "", "", -1, "...", null);
            UiReferralGroupHeader header = new UiReferralGroupHeader(groupTitle);
            ((ArrayList) groupItems).add(0, header);
            CollectionsKt.addAll(items, groupItems);
        }

        List allItems = CollectionsKt.toMutableList(items);
        // The list header is placed at position 0, ahead of every group.
        UiReferralListHeader header = (UiReferralListHeader) this.headerItem.getValue();
        ((ArrayList) allItems).add(0, header);
        getAdapter().setItems(allItems);
    }

    public final boolean getFullScreen() {
        return this.fullScreen;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }

    public final ItemListAdapter getAdapter() {
        return (ItemListAdapter) this.adapter.getValue();
    }

    /**
     * Sets the action button's text from the select_directions plural for the number selected,
     * also passing that count as the format argument. The button is hidden when nothing is
     * selected, and nothing happens while the fragment has no view.
     */
    public final void updateActionButton() {
        View view = this.getView();
        if (view != null) {
            View rootView = view.getRootView();
            if (rootView != null) {
                int count = this.selectedDirections.size();
                String text = rootView.getResources().getQuantityString(R.plurals.select_directions, count, count);
                ((AppCompatButton) this.findCachedView(R.id.direction_choose_action_button)).setText(text);
                View actionButton = this.findCachedView(R.id.direction_choose_action_button);
                // 0 and 8 are View.VISIBLE and View.GONE.
                actionButton.setVisibility(count > 0 ? 0 : 8);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views after the hierarchy is destroyed stops findCachedView from
        // returning views of an old hierarchy once the view is recreated.
        this.clearViewCache();
    }

    /**
     * Builds the list adapter with three delegates, each chosen by its predicate. They render
     * referral rows in a vertical layout, with selection and details handlers bound to this
     * fragment, then group header rows and the list header row.
     */
    final class ServicesInitializer extends Lambda implements Function0 {
        ServicesInitializer() {
            super(0);
        }

        @Override
        public final ItemListAdapter invoke() {
            return new ItemListAdapter(new AdapterDelegate[]{
                    new DslLayoutContainerListAdapterDelegate<>(R.layout.viewholder_direction_vertical,
                            IsReferralItemPredicate.INSTANCE,
                            new ReferralDelegateFactory(
                                    new ItemSelectionHandler(DirectionChooseFragment.this),
                                    new ItemDetailsOpener(DirectionChooseFragment.this)),
                            ItemViewInflater.INSTANCE),
                    new DslLayoutContainerListAdapterDelegate<>(R.layout.service_choose_group_header,
                            IsServiceGroupPredicate.INSTANCE,
                            ServiceGroupDelegateFactory.INSTANCE,
                            ServiceGroupInflater.INSTANCE),
                    new DslLayoutContainerListAdapterDelegate<>(R.layout.service_choose_list_header,
                            IsServiceListPredicate.INSTANCE,
                            ServiceListDelegateFactory.INSTANCE,
                            ServiceListInflater.INSTANCE)});
        }
    }

    final class DescriptionInitializer extends Lambda implements Function0 {
        DescriptionInitializer() {
            super(0);
        }

        @Override
        public final UiReferralListHeader invoke() {
            // requireContext throws when the fragment is not attached to a context.
            String description = DirectionChooseFragment.this.requireContext().getString(R.string.service_select_multi_description);
            return new UiReferralListHeader(description);
        }
    }

    public static final int DEFAULT_INDEX = 0;
}
