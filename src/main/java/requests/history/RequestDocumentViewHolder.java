/*
 * Binds one request history row from a RequestListItem. It fills the status icon, title, coloured
 * status label and comment, hides the comment when it is empty and hides the arrow when the item
 * is not cancelable, then routes row clicks through ItemClickListener. Child lookups go through
 * findCachedView, which memoizes findViewById results in viewCache, so rebinding a recycled row
 * skips the search.
 */
package requests.history;

import android.content.Context;
import android.support.v4.media.c_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import brinerex.MapUtilsKt;

import java.util.LinkedHashMap;

import app.ui.ContextExtensionsKt;
import app.ui.documents.ItemClickListener;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import request.RequestListItem;

import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

public final class RequestDocumentViewHolder extends BaseViewHolder<RequestListItem> {
    public static final int VIEW_TYPE;
    public static final int CLASS_INIT = 0;
    /**
     * Maps a view id to the View found for it. Only non-null results are stored, so a missing id
     * is searched again on every call.
     */
    public LinkedHashMap viewCache;

    static {
        VIEW_TYPE = 0;
    }

    public RequestDocumentViewHolder(View view) {
        super(view);
        viewCache = MapUtilsKt.createMap(view, "itemView");
    }

    // Looks up a child view by id, caching the result
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        Object value = map.get(id);
        if (value != null) {
            return (View) value;
        }
        // Searches containerView, not itemView. If containerView is null, the method returns null
        // and caches nothing.
        View view = containerView;
        View found = null;
        if (view != null) {
            found = view.findViewById(id);
            if (found != null) {
                map.put(id, found);
            }
        }
        return found;
    }

    @Override
    public void bind(RequestListItem item, int position, Function2<? super RequestListItem, ? super Integer, Unit> onClick) {
        Intrinsics.checkNotNullParameter(item, "item");
        View view = itemView;
        ((ImageView) findCachedView(R.id.requests_document_item_status_icon)).setImageResource(c_2.b(item.status));
        ((TextView) findCachedView(R.id.requests_document_item_title)).setText(item.title);
        ((TextView) findCachedView(R.id.requests_document_item_status_label)).setText(item.subtitle);
        TextView textView = (TextView) findCachedView(R.id.requests_document_item_status_label);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The colour id derived from item.status is resolved through the row view's context before
        // being applied.
        textView.setTextColor(ContextExtensionsKt.getColor(context, c_2.h(item.status)));
        ((TextView) findCachedView(R.id.requests_document_item_comment)).setText(item.comment);
        TextView commentView = (TextView) findCachedView(R.id.requests_document_item_comment);
        Intrinsics.checkNotNullExpressionValue(commentView, "requests_document_item_comment");
        String comment = item.comment;
        boolean hasComment = true;
        // Null and empty comments both count as absent, so a comment made only of spaces is still
        // shown.
        if (comment == null || comment.length() == 0) {
            hasComment = false;
        }
        // 8 and 0 are View.GONE and View.VISIBLE, so an absent comment takes up no layout space.
        commentView.setVisibility(!hasComment ? 8 : 0);
        // Unlike the other children, the arrow is looked up directly on itemView and is not
        // cached.
        ImageView imageView = (ImageView) view.findViewById(R.id.requests_document_item_arrow);
        Intrinsics.checkNotNullExpressionValue(imageView, "requests_document_item_arrow");
        // x ^ true negates x, so a non-cancelable item gets GONE (8) and a cancelable one gets
        // VISIBLE (0).
        imageView.setVisibility(item.isCancelable() ^ true ? 8 : 0);
        // A new listener is set on each bind, so a recycled row reports its current item and
        // position.
        view.setOnClickListener(new ItemClickListener(item, onClick, position));
    }
}
