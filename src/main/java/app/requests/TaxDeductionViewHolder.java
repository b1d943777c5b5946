/*
 * View holder for one request row. It fills the status icon, the title, a subtitle coloured by
 * status and an optional comment, then wires the row click to the adapter's callback. Child views
 * are found by id once and kept in a map created from the item view, so later binds skip repeated
 * lookups.
 */
package app.requests;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ContextExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

import request.RequestListItem;

import ru.fenrania.fdocmob.R;

import brinerex.ItemClickListener;
import brinerex.MapUtilsKt;

import ui.adapter.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TaxDeductionViewHolder extends BaseViewHolder<RequestListItem> {
    public static final int STABLE;
    // Views already looked up, keyed by view id
    public LinkedHashMap viewCache;

    static {
        STABLE = 0;
    }

    /**
     * Returns the cached view for an id, or looks it up under containerView and caches it. It
     * returns null without caching when containerView is null or has no such id, so a missing id
     * is searched again on every call.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.containerView;
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                linkedHashMap.put(Integer.valueOf(i), view);
                return view;
            }
            return null;
        }
        return view;
    }

    @Override
    public final void bind(RequestListItem requestListItem, int i, Function2<? super RequestListItem, ? super Integer, Unit> binaryFunction) {
        Intrinsics.checkNotNullParameter(requestListItem, "item");
        View view = this.itemView;
        ((ImageView) findCachedView(R.id.tax_deduction_item_status_icon)).setImageResource(android.support.v4.media.c_2.b(requestListItem.status));
        int i2 = R.id.tax_deduction_item_title;
        ((TextView) findCachedView(i2)).setText(requestListItem.title);
        ((TextView) findCachedView(R.id.tax_deduction_item_subtitle)).setText(requestListItem.subtitle);
        ((TextView) findCachedView(R.id.tax_deduction_item_subtitle)).setTextColor(ContextExtensionsKt.getColor(view.getContext(), android.support.v4.media.c_2.h(requestListItem.status)));
        int i3 = R.id.tax_deduction_item_comment;
        ((TextView) findCachedView(i3)).setText(requestListItem.comment);
        TextView textView = (TextView) findCachedView(i3);
        // Callers cast the lookup result directly, so a missing id only fails when the view is
        // first used. This check names the comment view in that failure.
        Intrinsics.checkNotNullExpressionValue(textView, "tax_deduction_item_comment");
        String str = requestListItem.comment;
        boolean z = true;
        // A null or empty comment hides the comment view as GONE (8). Any other text shows it as
        // VISIBLE (0).
        if (str == null || str.length() == 0) {
            z = false;
        }
        textView.setVisibility(!z ? 8 : 0);
        // A new listener replaces the old one on each bind, so a click always reports the item and
        // position from the latest bind.
        view.setOnClickListener(new ItemClickListener(binaryFunction, requestListItem, i, 6));
    }

    public TaxDeductionViewHolder(View view) {
        super(view);
        // The cache starts from a map built for the item view and fills as findCachedView looks up
        // ids.
        this.viewCache = MapUtilsKt.createMap(view, "itemView");
    }
}
