/*
 * Sectioned adapter for request history, with document rows built from the
 * view_requests_history_document_item layout. onBindViewHolder reads each entry's view type
 * ordinal and takes one of three paths. Ordinal 1 binds a RequestDocumentViewHolder, with swipe
 * state keyed per entry. Ordinal 4 binds the entry's section value to a BaseViewHolder. Ordinal 3
 * only gets a click dispatcher.
 */
package requests.history;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.tasks.ActionKind;
import app.ui.sections.SectionedListAdapter;

import listeners.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import request.RequestListItem;

import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

public final class RequestHistoryAdapter extends SectionedListAdapter<String, RequestListItem> {

    public RequestHistoryAdapter(Function1 createContentViewHolder, Function2 onItemClick, Integer resId, Function1 sectionListener, Function0 action) {
        super(R.layout.view_requests_history_document_item, createContentViewHolder, onItemClick, resId, sectionListener, action, true, false, 768);
        // This check runs after super, so a null createContentViewHolder has already been passed
        // to the superclass constructor before it throws.
        Intrinsics.checkNotNullParameter(createContentViewHolder, "createContentViewHolder");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SectionedListAdapter.DataWithViewType dataWithViewType = items.get(position);
        // The view type ordinal decides how the row is bound
        int viewType = ActionKind.ordinal(dataWithViewType.viewType);
        if (viewType == 1) {
            RequestDocumentViewHolder requestDocumentViewHolder = (RequestDocumentViewHolder) viewHolder;
            // The swipe key is the entry's hashCode turned into text, so entries with equal hashes
            // share the same swipe state in viewBinderHelper.
            String id = String.valueOf(dataWithViewType.hashCode());
            if (swipeRevealEnabled) {
                SwipeRevealLayout swipeLayout = requestDocumentViewHolder.swipeLayout;
                if (swipeLayout != null) {
                    viewBinderHelper.bind(swipeLayout, id);
                }
            }
            // Selectable rows lock swiping for their key and all others unlock it, so a recycled
            // holder does not keep a stale lock.
            if (requestDocumentViewHolder.selectable) {
                viewBinderHelper.setLockSwipe(true, id);
            } else {
                viewBinderHelper.setLockSwipe(false, id);
            }
            Object data = dataWithViewType.data;
            Intrinsics.checkNotNull(data);
            requestDocumentViewHolder.bind((RequestListItem) data, position, bindItem);
            return;
        }
        // Ordinals other than 1, 3 and 4 reach the return below and bind nothing.
        if (viewType != 3) {
            if (viewType != 4) {
                return;
            }
            BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
            Object obj = dataWithViewType.section;
            Intrinsics.checkNotNull(obj);
            baseViewHolder.bind(obj, position, null);
            return;
        }
        // Ordinal 3 rows get no data binding, only a ClickDispatcher built from this adapter and
        // the fixed value 27.
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 27));
    }
}
