/*
 * Shows a RecyclerView list built from a map of section keys to element lists, flattened into one
 * list of typed entries: optional section headers, the elements, and a trailing entry chosen by
 * loadedAll and onLoadMore. setSections rebuilds that flat list and refreshes the whole view.
 * getItemViewType and onCreateViewHolder turn each entry's viewType into a code that picks the
 * layout and holder, and onBindViewHolder binds elements through the caller's holder factory and
 * bindItem callback. Element rows are registered with one shared ViewBinderHelper keyed by their
 * data hash. replaceLastItemWithLoader swaps the final entry for a viewType 1 entry in place.
 */
package app.ui.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ActionKind;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import listeners.ClickDispatcher;

import names.ViewTypeNames;

import ui.adapter.BaseViewHolder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ru.fenrania.fdocmob.R;

public class SectionedListAdapter<K, T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to each content holder's bind together with the element and its position. It is null
     * when mask bit 4 is set; section holders always get null.
     */
    public final Function2<T, Integer, Unit> bindItem;
    public final Function1<View, BaseViewHolder<T>> createItemViewHolder;
    public final Function1<View, BaseViewHolder<K>> createSectionViewHolder;
    public final boolean hasFooter;
    public final boolean hasHeader;
    public final Function0<Unit> onLoadMore;
    /**
     * Section layout, used together with createSectionViewHolder. Both must be set before
     * setSections is called or a code 4 holder is created, or IllegalArgumentException is thrown.
     */
    public final Integer sectionResId;
    public final boolean swipeRevealEnabled;
    public final boolean alwaysShowSections;
    public final int itemLayoutResId;
    /**
     * The flat list behind every position. It is rebuilt by setSections, and only its last entry
     * is changed by replaceLastItemWithLoader.
     */
    public List<DataWithViewType<K, T>> items;
    public final ViewBinderHelper viewBinderHelper;

    // Биты defaultsMask выбирают значения по умолчанию для необязательных параметров.
    public SectionedListAdapter(int itemLayoutResId, Function1 createContentViewHolder, Function2 bindItem, Integer sectionResId, Function1 createSectionViewHolder, Function0 onLoadMore, boolean hasHeader, boolean hasFooter, int defaultsMask) {
        Intrinsics.checkNotNullParameter(createContentViewHolder, "createContentViewHolder");
        Function2 bindItemOrDefault = (defaultsMask & 4) != 0 ? null : bindItem;
        Integer sectionResIdOrDefault = (defaultsMask & 8) != 0 ? null : sectionResId;
        Function1 createSectionOrDefault = (defaultsMask & 16) != 0 ? null : createSectionViewHolder;
        Function0 onLoadMoreOrDefault = (defaultsMask & 32) != 0 ? null : onLoadMore;
        boolean hasHeaderOrDefault = (defaultsMask & 64) != 0 ? true : hasHeader;
        boolean hasFooterOrDefault = (defaultsMask & 128) != 0 ? true : hasFooter;
        boolean alwaysShowSections = (defaultsMask & 256) != 0;
        this.itemLayoutResId = itemLayoutResId;
        this.createItemViewHolder = createContentViewHolder;
        this.bindItem = bindItemOrDefault;
        this.sectionResId = sectionResIdOrDefault;
        this.createSectionViewHolder = createSectionOrDefault;
        this.onLoadMore = onLoadMoreOrDefault;
        this.hasHeader = hasHeaderOrDefault;
        this.hasFooter = hasFooterOrDefault;
        this.alwaysShowSections = alwaysShowSections;
        this.swipeRevealEnabled = false;
        this.items = new ArrayList();
        this.viewBinderHelper = new ViewBinderHelper();
        // With this set, the helper lets only one swipe row stay open at a time.
        this.viewBinderHelper.openOnlyOne = true;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // This code is the type that onCreateViewHolder later receives and maps back through
        // ActionKind.allOf(5).
        return ActionKind.toCode(this.items.get(position).viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataWithViewType<K, T> item = this.items.get(position);
        int code = ActionKind.toCode(item.viewType);
        BaseViewHolder viewHolder;
        Object bindData;
        Function2<T, Integer, Unit> bind;
        // Code 1 entries are elements bound with bindItem. Code 4 entries are section headers
        // bound with a null callback. Code 3 entries get only a click listener. Every other code
        // returns with no bind.
        if (code != 1) {
            if (code == 3) {
                holder.itemView.setOnClickListener(new ClickDispatcher(this, 6));
                return;
            }
            if (code != 4) {
                return;
            }
            viewHolder = (BaseViewHolder) holder;
            bindData = item.section;
            Intrinsics.checkNotNull(bindData);
            bind = null;
        } else {
            viewHolder = (BaseViewHolder) holder;
            T data = item.data;
            // Ключ элемента для ViewBinderHelper — хеш его данных
            String id = String.valueOf(data != null ? data.hashCode() : 0);
            if (this.swipeRevealEnabled) {
                SwipeRevealLayout layout = viewHolder.swipeLayout;
                if (layout != null) {
                    this.viewBinderHelper.bind(layout, id);
                }
            }
            // Selectable holders have swipe locked under this key. Entries whose data hash the
            // same share one key, and so share swipe and lock state.
            if (viewHolder.selectable) {
                this.viewBinderHelper.setLockSwipe(true, id);
            } else {
                this.viewBinderHelper.setLockSwipe(false, id);
            }
            bindData = item.data;
            Intrinsics.checkNotNull(bindData);
            bind = this.bindItem;
        }
        // The non-null checks above mean an element entry with null data, or a section entry with
        // a null key, throws here instead of binding.
        viewHolder.bind(bindData, position, bind);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // An unrecognised code ends in NoWhenBranchMatchedException; code 1 views come from
        // itemLayoutResId and the caller's factory, not from a fixed layout.
        int code = ActionKind.toCode(ActionKind.allOf(5)[type]);
        if (code == 0) {
            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycle_item_loading, parent, false);
            Intrinsics.checkNotNullExpressionValue(loadingView, "from(parent.context)\n   …m_loading, parent, false)");
            viewHolder = new LoadingViewHolder(loadingView);
        } else if (code == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(this.itemLayoutResId, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            viewHolder = this.createItemViewHolder.invoke(view);
        } else if (code == 2) {
            View fullView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycle_item_full, parent, false);
            Intrinsics.checkNotNullExpressionValue(fullView, "from(parent.context)\n   …item_full, parent, false)");
            viewHolder = new FullViewHolder(fullView);
        } else if (code == 3) {
            View moreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recycle_item_more, parent, false);
            Intrinsics.checkNotNullExpressionValue(moreView, "from(parent.context)\n   …item_more, parent, false)");
            viewHolder = new MoreViewHolder(moreView);
        } else if (code == 4) {
            // Section holders can only be built when both section parameters were supplied;
            // otherwise this fails as soon as a code 4 entry appears.
            if (this.sectionResId == null || this.createSectionViewHolder == null) {
                throw new IllegalArgumentException("Параметры sectionResId и createSectionViewHolder не должны быть null.");
            }
            View inflateSectionView = LayoutInflater.from(parent.getContext()).inflate(this.sectionResId.intValue(), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflateSectionView, "view");
            viewHolder = this.createSectionViewHolder.invoke(inflateSectionView);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return viewHolder;
    }

    /**
     * Requires a non-empty list and throws NoSuchElementException otherwise. The list size stays
     * the same: e.g. with 10 entries, index 9 is removed, the new entry is appended at index 9,
     * and position 9 is reported as changed.
     */
    public final void replaceLastItemWithLoader() {
        List<DataWithViewType<K, T>> list = this.items;
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        this.items.remove(CollectionsKt.getLastIndex(list));
        this.items.add(new DataWithViewType<>(1, null, null, 6));
        int size = this.items.size();
        notifyItemRangeChanged(size - 1, 1, null);
    }

    public void setSections(Map<K, ? extends List<? extends T>> map, boolean loadedAll) {
        if (this.sectionResId == null) {
            throw new IllegalArgumentException("Параметр sectionResId долженн быть проинициализирован.");
        }
        if (this.createSectionViewHolder == null) {
            throw new IllegalArgumentException("Параметр createSectionViewHolder долженн быть проинициализирован.");
        }
        if (Intrinsics.areEqual(map, this.items)) {
            return;
        }
        this.items.clear();
        // Headers appear only with more than one key or when alwaysShowSections is set. E.g.
        // {A:[x,y], B:[z]} gives section A, x, y, section B, z, in the map's iteration order,
        // while a single-key map gives just its elements.
        boolean showSections = map.size() > 1 || this.alwaysShowSections;
        for (Map.Entry<K, ? extends List<? extends T>> entry : map.entrySet()) {
            K key = entry.getKey();
            List<? extends T> data = entry.getValue();
            if (showSections) {
                this.items.add(new DataWithViewType<>(5, key, null, 4));
            }
            List<DataWithViewType<K, T>> list = this.items;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            Iterator<? extends T> it = data.iterator();
            while (it.hasNext()) {
                T element = it.next();
                arrayList.add(new DataWithViewType<>(2, null, element, 2));
            }
            list.addAll(arrayList);
        }
        // The trailing entry is added only when the list is non-empty and hasHeader is true. If
        // everything is loaded or there is no onLoadMore, a viewType 3 entry is added only when
        // hasFooter is set; otherwise a viewType 4 entry is added whatever hasFooter is. An empty
        // map leaves the list empty but still refreshes the view.
        if (!this.items.isEmpty() && this.hasHeader) {
            if (loadedAll || this.onLoadMore == null) {
                if (this.hasFooter) {
                    this.items.add(new DataWithViewType<>(3, null, null, 6));
                }
            } else {
                this.items.add(new DataWithViewType<>(4, null, null, 6));
            }
        }
        notifyDataSetChanged();
    }

    public static final class DataWithViewType<K, T> {
        public final K section;
        public final T data;
        public final int viewType;
        /**
         * Mask bit 2 nulls the section and bit 4 nulls the data. The callers pass 4 for headers
         * (key kept), 2 for elements (element kept), and 6 for entries with neither.
         */
        public DataWithViewType(int viewType, Object section, Object data, int defaultsMask) {
            Preconditions.checkEnumNotNull(viewType, "viewType");
            Object sectionOrDefault = (defaultsMask & 2) != 0 ? null : section;
            Object dataOrDefault = (defaultsMask & 4) != 0 ? null : data;
            this.viewType = viewType;
            this.section = (K) sectionOrDefault;
            this.data = (T) dataOrDefault;
        }

        public final String toString() {
            return "DataWithViewType(viewType=" + ViewTypeNames.toName(this.viewType) + ", section=" + this.section + ", data=" + this.data + ')';
        }

        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof DataWithViewType)) return false;
            DataWithViewType dataWithViewType = (DataWithViewType) obj;
            if (this.viewType != dataWithViewType.viewType) return false;
            if (!Intrinsics.areEqual(this.section, dataWithViewType.section)) return false;
            if (!Intrinsics.areEqual(this.data, dataWithViewType.data)) return false;

            return true;
        }

        /**
         * Equal entries share a viewType and so the same code, which keeps hashCode consistent
         * with equals; the parts combine as (code*31 + sectionHash)*31 + dataHash, with null
         * counted as 0.
         */
        public final int hashCode() {
            int code = ActionKind.toCode(this.viewType) * 31;
            K key = this.section;
            int hashCode = (code + (key == null ? 0 : key.hashCode())) * 31;
            T dataType = this.data;

            return hashCode + (dataType != null ? dataType.hashCode() : 0);
        }
    }

    /**
     * Holder for code 2 entries. It needs no bind step because onBindViewHolder returns early for
     * that code.
     */
    public final class FullViewHolder extends RecyclerView.ViewHolder {
        public FullViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for code 0 entries, which onBindViewHolder also leaves unbound.
     */
    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for code 3 entries, whose only setup in onBindViewHolder is the click listener.
     */
    public final class MoreViewHolder extends RecyclerView.ViewHolder {
        public MoreViewHolder(View view) {
            super(view);
        }
    }
}
