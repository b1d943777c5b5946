/*
 * One detail row with a title, an optional subtitle, a price, an action button and a colored
 * status badge, inflated from its own layout. The static bindDetails fills an existing row. It
 * takes a flag mask that forces chosen optional arguments to null before binding, while
 * getCachedView memoises id lookups inside the row.
 */
package ru.fenrania.jaldenia.ui.screens.visits.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.norrora.TypedClickListener;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

import pdfview.ContextUtils;

import ru.fenrania.jaldenia.domain.models.AnalyzeStatus;
import ru.fenrania.fdocmob.R;

import ui.analyze.AnalyzeStatusColors;

public final class VisitDetailItemView extends ConstraintLayout {

    public static final int INITIAL_FLAG;

    public LinkedHashMap viewCache;

    static {
        INITIAL_FLAG = 0;
    }

    /**
     * Same memoised lookup as the section view uses: cached hits first, findViewById otherwise,
     * and only non-null results are stored.
     */
    public final View getCachedView(int viewId) {
        LinkedHashMap cachedView = viewCache;
        View lookupView = (View) cachedView.get(viewId);
        if (lookupView == null && (lookupView = findViewById(viewId)) != null) {
            cachedView.put(viewId, lookupView);
        }
        return lookupView;
    }

    public VisitDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        viewCache = ContextUtils.newViewCache(context, "context");

        inflate(context, R.layout.view_visit_detail_item, this);

        // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), given as LinearLayout params
        // because rows live in the section's LinearLayout container.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        setLayoutParams(layoutParams);
    }

    /**
     * Bits 2, 4, 8, 16 and 32 null out statusName, price, status, buttonName and onClickAction, in
     * that order; bit 1 is not checked, so the title is never cleared. For example, 20 clears
     * price and buttonName, and 56 clears status, buttonName and onClickAction.
     */
    public static void bindDetails(VisitDetailItemView itemView, String title, String statusName, String price, AnalyzeStatus status, String buttonName, Function0 onClickAction, int defaultInit) {
        if ((defaultInit & 2) != 0) {
            statusName = null;
        }

        if ((defaultInit & 4) != 0) {
            price = null;
        }

        if ((defaultInit & 8) != 0) {
            status = null;
        }

        if ((defaultInit & 16) != 0) {
            buttonName = null;
        }

        if ((defaultInit & 32) != 0) {
            onClickAction = null;
        }

        // The title is required; a null title fails here before any view is touched.
        Intrinsics.checkNotNullParameter(title, "title");
        TextView textTitle = (TextView) itemView.getCachedView(R.id.visit_detail_item_title);
        textTitle.setText(title);

        // The subtitle and price are written only when given; otherwise this call leaves those
        // views unchanged.
        if (statusName != null) {
            TextView subtitleTextView = (TextView) itemView.getCachedView(R.id.visit_detail_item_subtitle);
            Intrinsics.checkNotNullExpressionValue(subtitleTextView, "visit_detail_item_subtitle");
            ViewUtils.setTextSafely(subtitleTextView, statusName);
        }

        if (price != null) {
            TextView priceTextView = (TextView) itemView.getCachedView(R.id.visit_detail_item_price);
            Intrinsics.checkNotNullExpressionValue(priceTextView, "visit_detail_item_price");
            ViewUtils.setTextSafely(priceTextView, price);
        }

        TextView buttonView = (TextView) itemView.getCachedView(R.id.visit_detail_item_action_button);
        // A missing button text hides the button, whether or not there is a click action.
        if (buttonName == null) {
            Intrinsics.checkNotNullExpressionValue(buttonView, "bind$lambda$2");
            ViewUtils.hide(buttonView);
        }
        else {
            buttonView.setText(buttonName);
            // A button without an action is shown as plain text in the secondary color with the
            // default typeface.
            if (onClickAction == null) {
                Context context = buttonView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                buttonView.setTextColor(ContextExtensionsKt.getColor(context, R.color.secondary_text));
                buttonView.setTypeface(Typeface.DEFAULT);
            }
            buttonView.setVisibility(View.VISIBLE);
        }

        // The click listener goes on the whole row, not on the button.
        if (onClickAction != null) itemView.setOnClickListener(new TypedClickListener(onClickAction, 4));

        if (status != null) {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // One status color drives both the badge background and the subtitle text, and the
            // badge container is then shown.
            int color = ContextExtensionsKt.getColor(context, AnalyzeStatusColors.getStatusColor(status));
            CardView badgeCard = (CardView) itemView.getCachedView(R.id.visit_detail_item_badge);
            badgeCard.setCardBackgroundColor(color);
            TextView badgeTextView = (TextView) itemView.getCachedView(R.id.visit_detail_item_subtitle);
            badgeTextView.setTextColor(color);
            FrameLayout layout = (FrameLayout) itemView.getCachedView(R.id.visit_detail_item_badge_container);
            Intrinsics.checkNotNullExpressionValue(layout, "visit_detail_item_badge_container");
            layout.setVisibility(View.VISIBLE);
        } else {
            // Without a status, the badge container is hidden.
            FrameLayout layout2 = (FrameLayout) itemView.getCachedView(R.id.visit_detail_item_badge_container);
            Intrinsics.checkNotNullExpressionValue(layout2, "visit_detail_item_badge_container");
            ViewUtils.hide(layout2);
        }

    }
}
