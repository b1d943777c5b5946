// Stands in for FlexibleAdapter 5.1.0 (eu.davidea:flexible-adapter; served only as Java 21 class
// files, which this JDK 17 build can't read), written from the app's calls: a RecyclerView adapter
// over IFlexible rows. The list shown is the header rows, the content rows and the footer rows, in
// that order, without hidden rows; with headers displayed, each sectionable row's header row goes
// above the first row of its section. Each change is announced as the moves, inserts, removals and
// changes between the old and new list (rows match by layout and equals; a matched row given as a
// new object is rebound).
package eu.davidea.flexibleadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;

public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> headerItems = new ArrayList<>();
    private final List<T> content = new ArrayList<>();
    private final List<T> footerItems = new ArrayList<>();
    private List<IFlexible> shown = new ArrayList<>();
    private boolean displayHeaders = false;

    public FlexibleAdapter(List<? extends T> items) {
        if (items != null) {
            content.addAll(items);
        }
        shown = buildShown();
    }

    public List<T> getHeaderItems() {
        return Collections.unmodifiableList(headerItems);
    }

    public List<T> getFooterItems() {
        return Collections.unmodifiableList(footerItems);
    }

    public void addHeader(T item) {
        headerItems.add(item);
        refresh();
    }

    public void addFooter(T item) {
        footerItems.add(item);
        refresh();
    }

    /** Replaces the content rows; header and footer rows stay. */
    public void setContent(List<? extends T> items) {
        content.clear();
        content.addAll(items);
        refresh();
    }

    /** Removes the content rows; header and footer rows stay. */
    public void clearContent() {
        content.clear();
        refresh();
    }

    public void addAll(List<? extends T> items) {
        content.addAll(items);
        refresh();
    }

    /** Removes every row: header, content and footer. */
    public void clear() {
        headerItems.clear();
        content.clear();
        footerItems.clear();
        refresh();
    }

    /** Headers stay at the top while their section scrolls; this stand-in draws none sticky. */
    public FlexibleAdapter<T> setStickyHeaders(boolean sticky) {
        return this;
    }

    public void setDisplayHeadersAtStartUp(boolean displayHeaders) {
        this.displayHeaders = displayHeaders;
        refresh();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (IFlexible item : shown) {
            if (item.getLayoutRes() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return item.createViewHolder(view, (FlexibleAdapter) this);
            }
        }
        throw new IllegalStateException("No row has the layout of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        shown.get(position).bindViewHolder((FlexibleAdapter) this, holder, position, payloads);
    }

    private List<IFlexible> buildShown() {
        List<IFlexible> rows = new ArrayList<>();
        List<T> all = new ArrayList<>(headerItems);
        all.addAll(content);
        all.addAll(footerItems);
        for (T item : all) {
            if (item instanceof AbstractFlexibleItem && ((AbstractFlexibleItem<?>) item).isHidden()) {
                continue;
            }
            if (displayHeaders && item instanceof AbstractSectionableItem) {
                Object header = ((AbstractSectionableItem<?, ?>) item).getHeader();
                if (header instanceof IFlexible && !rows.contains(header) && !all.contains(header)) {
                    rows.add((IFlexible) header);
                }
            }
            rows.add(item);
        }
        return rows;
    }

    private void refresh() {
        final List<IFlexible> oldRows = shown;
        final List<IFlexible> newRows = buildShown();
        shown = newRows;
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldRows.size();
            }

            @Override
            public int getNewListSize() {
                return newRows.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                IFlexible oldRow = oldRows.get(oldPosition);
                IFlexible newRow = newRows.get(newPosition);
                return oldRow.getLayoutRes() == newRow.getLayoutRes() && oldRow.equals(newRow);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldRows.get(oldPosition) == newRows.get(newPosition);
            }
        }).dispatchUpdatesTo(this);
    }
}
