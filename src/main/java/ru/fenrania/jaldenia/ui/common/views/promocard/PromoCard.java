/*
 * A card view that inflates view_promo_card into itself and fills it from PromoCardData in
 * bindData. The image, title, subtitle, count, and the button with its divider are each shown only
 * when their value is non-null and set to GONE otherwise. Child views are found through
 * findCachedView, which keeps them in a map keyed by ID. Clicks on the top area and on the button
 * are routed to the listener.
 */
package ru.fenrania.jaldenia.ui.common.views.promocard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.promo.PromoCardListener;
import app.promo.PromoCardData;

import java.util.LinkedHashMap;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import app.dialogs.DispatchingClickListener;

import ru.fenrania.fdocmob.R;

import pdfview.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

import images.ImageLoader;

public final class PromoCard extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    public LinkedHashMap viewCache;

    public PromoCard(Context context, AttributeSet set) {
        super(context, set);
        this.viewCache = ContextUtils.newViewCache(context, "context");
        // Inflates the layout with this card as parent, so its views sit directly under it.
        View.inflate(context, R.layout.view_promo_card, this);
    }

    private final void setButtonText(String text) {
        TextView promo_card_button = (TextView) findCachedView(R.id.promo_card_button);
        Intrinsics.checkNotNullExpressionValue(promo_card_button, "promo_card_button");
        // The divider follows the button, so both are GONE when there is no button text.
        promo_card_button.setVisibility(text != null ? VISIBLE : GONE);
        View promo_card_divider = findCachedView(R.id.promo_card_divider);
        Intrinsics.checkNotNullExpressionValue(promo_card_divider, "promo_card_divider");
        promo_card_divider.setVisibility(text != null ? VISIBLE : GONE);
        ((TextView) findCachedView(R.id.promo_card_button)).setText(text);
    }

    private final void setCount(Integer count) {
        TextView promo_card_count = (TextView) findCachedView(R.id.promo_card_count);
        Intrinsics.checkNotNullExpressionValue(promo_card_count, "promo_card_count");
        promo_card_count.setVisibility(count != null ? VISIBLE : GONE);
        ((TextView) findCachedView(R.id.promo_card_count)).setText(String.valueOf(count));
    }

    private final void setTitle(String text) {
        TextView promo_card_title = (TextView) findCachedView(R.id.promo_card_title);
        Intrinsics.checkNotNullExpressionValue(promo_card_title, "promo_card_title");
        promo_card_title.setVisibility(text != null ? VISIBLE : GONE);
        ((TextView) findCachedView(R.id.promo_card_title)).setText(text);
    }

    private final void setSubtitle(String text) {
        TextView promo_card_subtitle = (TextView) findCachedView(R.id.promo_card_subtitle);
        Intrinsics.checkNotNullExpressionValue(promo_card_subtitle, "promo_card_subtitle");
        promo_card_subtitle.setVisibility(text != null ? VISIBLE : GONE);
        ((TextView) findCachedView(R.id.promo_card_subtitle)).setText(text);
    }

    public final void bindData(PromoCardData data, PromoCardListener listener) {
        ((LinearLayout) findCachedView(R.id.promo_card_top)).setClipToOutline(true);
        String imageUrl = data.imageUrl;

        Integer titleRes = data.placeholderRes;
        ImageView promo_card_image = (ImageView) findCachedView(R.id.promo_card_image);
        Intrinsics.checkNotNullExpressionValue(promo_card_image, "promo_card_image");
        // The image view stays visible if either a URL or a placeholder resource is present. For
        // example, no URL with a placeholder still shows the view, and both values are passed to
        // ImageLoader.
        promo_card_image.setVisibility((imageUrl != null || titleRes != null) ? VISIBLE : GONE);

        ImageView promo_card_image2 = (ImageView) findCachedView(R.id.promo_card_image);
        Intrinsics.checkNotNullExpressionValue(promo_card_image2, "promo_card_image");
        ImageLoader.load(promo_card_image2, imageUrl, null, titleRes);

        setTitle(data.title);
        setSubtitle(data.subtitle);

        Number buttonTextRes = data.buttonTextRes;
        // The button text resource becomes a string here; a null resource leaves the button and
        // divider hidden.
        setButtonText(buttonTextRes != null ? ViewUtils.getString(this, buttonTextRes.intValue()) : null);

        TextView promo_card_button = (TextView) findCachedView(R.id.promo_card_button);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Button text is cerulean when haveUnactivated is true and casper otherwise.
        promo_card_button.setTextColor(ContextExtensionsKt.getColor(context, data.haveUnactivated ? R.color.cerulean : R.color.casper));
        setCount(data.count);

        ((LinearLayout) findCachedView(R.id.promo_card_top)).setOnClickListener(new DispatchingClickListener(listener, data, 3));
        // A null listener counts as unblocking disabled, so the button gets the plain dispatching
        // listener.
        boolean unblockEnabled = listener != null && listener.unblockEnabled;
        TextView promo_card_button2 = (TextView) findCachedView(R.id.promo_card_button);
        if (unblockEnabled) {
            Intrinsics.checkNotNullExpressionValue(promo_card_button2, "promo_card_button");
            // PromoCardUnblockAction takes an unblock callback and decides whether to run it at
            // once or to ask the listener first.
            ViewUtils.setBlockingClickListener(promo_card_button2, new PromoCardUnblockAction(data, listener));
        } else
            promo_card_button2.setOnClickListener(new ui.widgets.DispatchingClickListener(data, listener, 1));
    }

    /**
     * Returns the cached view for the ID, or else finds it with findViewById and caches it. A
     * missing view returns null and is not cached, so later calls search again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view != null)
                linkedHashMap.put(Integer.valueOf(id), view);
        }

        return view;
    }
}
