/*
 * Binds the rows of a sectioned document list, where each entry carries a view type plus optional
 * item data or a section header. ActionKind.ordinal turns the view type into a small code: 1 is a
 * document row, 3 is a row that gets a click dispatcher, and 4 is a section header. For 2 or any
 * other code the holder is left as it is.
 */
package app.ui.documents;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ActionKind;

import app.documents.UiDocument;

import listeners.ClickDispatcher;

import app.ui.sections.SectionedListAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

public final class DocumentsAdapter extends SectionedListAdapter<String, UiDocument> {
    public DocumentsAdapter(Function1 createContentViewHolder, Function2 binaryFunction, Integer num, Function1 function1, kotlin.jvm.functions.Function0 function0) {
        // Each row inflates view_profile_document_item, and the remaining constants go straight to
        // SectionedListAdapter.
        super(R.layout.view_profile_document_item, createContentViewHolder, binaryFunction, num, function1, function0, true, false, 768);
    }

    @Override // app.ui.sections.SectionedListAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SectionedListAdapter.DataWithViewType dataWithViewType = this.items.get(i);
        int b = ActionKind.ordinal(dataWithViewType.viewType);
        if (b == 1) {
            DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
            // viewBinderHelper keeps swipe state per key string, and here the key is the entry's
            // hash code as text, so the same key gets the same remembered state on rebind.
            String valueOf = String.valueOf(dataWithViewType.hashCode());
            if (this.swipeRevealEnabled) {
                SwipeRevealLayout swipeLayout = documentViewHolder.swipeLayout;
                if (swipeLayout != null) {
                    this.viewBinderHelper.bind(swipeLayout, valueOf);
                }
            }
            // Selectable holders have swiping locked under that key, and other holders are
            // unlocked explicitly because holders are reused between rows.
            if (documentViewHolder.selectable) {
                this.viewBinderHelper.setLockSwipe(true, valueOf);
            } else {
                this.viewBinderHelper.setLockSwipe(false, valueOf);
            }
            Object obj = dataWithViewType.data;
            // A document entry with null data throws here rather than binding an empty row.
            kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
            documentViewHolder.bind((UiDocument) obj, i, this.bindItem);
        } else if (b != 2) {
            if (b != 3) {
                if (b != 4) {
                    return;
                }
                Object obj2 = dataWithViewType.section;
                kotlin.jvm.internal.Intrinsics.checkNotNull(obj2);
                ((BaseViewHolder) holder).bind(obj2, i, null);
                return;
            }
            holder.itemView.setOnClickListener(new ClickDispatcher(this, 6));
        }
    }
}
