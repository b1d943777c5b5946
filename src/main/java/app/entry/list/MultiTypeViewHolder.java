/*
 * Recycler view holder shared by six item kinds, chosen by the viewType fixed at construction.
 * bind casts the item to the model for that type, fills the row's text or image views and sets a
 * ListItemClickListener that carries the callback, the item and the position. Types 1 to 3 look up
 * children through findChildView, which caches lookups in viewCache by id. The other types call
 * findViewById on itemView each time. Any viewType outside 0 to 4 falls to the payment method
 * layout.
 */
package app.entry.list;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.measurement.AppHelpers;

import app.ui.documents.ListItemClickListener;

import app.ui.extensions.AppExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import images.ImageLoader;

import prescription.model.UiPrescription;

import ru.fenrania.jaldenia.domain.models.PaymentMethodData;
import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.domain.models.ServiceData;
import ru.fenrania.jaldenia.domain.models.ServiceGroupData;
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData;
import ru.fenrania.fdocmob.R;

import brinerex.MapUtilsKt;

import ui.adapter.BaseViewHolder;

import java.util.LinkedHashMap;

public final class MultiTypeViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Maps a view id to the child View found for it by findChildView; it lives as long as this
     * holder, so views found once are reused across binds.
     */
    public LinkedHashMap viewCache;
    /**
     * Set once in the constructor; every bind and lookup branches on it, so one holder never
     * changes its item kind.
     */
    public final int viewType;

    public MultiTypeViewHolder(View view, int i) {
        super(view);
        this.viewType = i;
        this.viewCache = MapUtilsKt.createMap(view, "itemView");
    }

    @Override
    public final void bind(Object obj, int i, Function2 binaryFunction) {
        // The item's class must match viewType, or the cast in that case throws
        // ClassCastException.
        switch (this.viewType) {
            case 0:
                SpecialtyPreviewData specialtyPreviewData = (SpecialtyPreviewData) obj;
                Intrinsics.checkNotNullParameter(specialtyPreviewData, "item");
                View view = this.itemView;
                view.setOnClickListener(new ListItemClickListener(binaryFunction, specialtyPreviewData, i, 2));
                ((TextView) view.findViewById(R.id.list_item_with_arrow_title)).setText(specialtyPreviewData.getTitle());
                return;
            // Medicine name and start date fill the two text views; the date is converted to epoch
            // milliseconds and formatted by DateUtils with flags 0.
            case 1:
                UiPrescription uiPrescription = (UiPrescription) obj;
                Intrinsics.checkNotNullParameter(uiPrescription, "item");
                Prescription prescription = uiPrescription.data;
                View view2 = this.itemView;
                ((TextView) this.findChildView(R.id.item_prescription_history_title)).setText(prescription.getMedicine());
                ((TextView) this.findChildView(R.id.item_prescription_history_caption)).setText(DateUtils.formatDateTime(view2.getContext(), AppHelpers.toEpochMillis(prescription.getStartDate()), 0));
                view2.setOnClickListener(new ListItemClickListener(binaryFunction, uiPrescription, i, 8));
                return;
            case 2:
                ServiceGroupData serviceGroupData = (ServiceGroupData) obj;
                Intrinsics.checkNotNullParameter(serviceGroupData, "item");
                ((TextView) this.findChildView(R.id.service_category_item_title)).setText(serviceGroupData.getTitle());
                this.itemView.setOnClickListener(new ListItemClickListener(binaryFunction, serviceGroupData, i, 9));
                return;
            case 3:
                ServiceData serviceData = (ServiceData) obj;
                Intrinsics.checkNotNullParameter(serviceData, "item");
                ((TextView) this.findChildView(R.id.service_item_title)).setText(serviceData.getTitle());
                ((TextView) this.findChildView(R.id.service_item_price)).setText(serviceData.getPrice());
                ((TextView) this.findChildView(R.id.service_item_code)).setText(serviceData.getCode());
                this.itemView.setOnClickListener(new ListItemClickListener(binaryFunction, serviceData, i, 10));
                return;
            case 4:
                PromotionData promotionData = (PromotionData) obj;
                Intrinsics.checkNotNullParameter(promotionData, "item");
                View view3 = this.itemView;
                ImageView imageView = (ImageView) view3.findViewById(R.id.promotion_item_image);
                // The Kotlin check throws if the layout lacks promotion_item_image, before the
                // loader is called.
                Intrinsics.checkNotNullExpressionValue(imageView, "promotion_item_image");
                // The int cast truncates the dpToPx result, so a value of 21.28 becomes 21.
                ImageLoader.load(imageView, promotionData.getImage(), (int) AppExtensions.dpToPx(16), null);
                ((TextView) view3.findViewById(R.id.promotion_item_title)).setText(promotionData.getTitle());
                ((TextView) view3.findViewById(R.id.promotion_item_subtitle)).setText(promotionData.getSubtitle());
                this.itemView.setOnClickListener(new ListItemClickListener(binaryFunction, promotionData, i, 11));
                return;
            // Reached for any viewType outside 0 to 4; unlike the other cases, only the remove
            // control gets the click listener, not the whole row.
            default:
                PaymentMethodData paymentMethodData = (PaymentMethodData) obj;
                Intrinsics.checkNotNullParameter(paymentMethodData, "item");
                View view4 = this.itemView;
                ((AppCompatTextView) view4.findViewById(R.id.list_item_payment_card_text)).setText(paymentMethodData.getTitle());
                ((LinearLayout) view4.findViewById(R.id.list_item_payment_card_remove)).setOnClickListener(new ListItemClickListener(binaryFunction, paymentMethodData, i, 13));
                return;
        }
    }

    // Finds a child of the container view by id, caching the result.
    public final View findChildView(int i) {
        // A switch with only a default branch, so every viewType takes the same cached lookup.
        int i2 = this.viewType;
        View view = null;
        switch (i2) {
            default:
                LinkedHashMap linkedHashMap = this.viewCache;
                // A cached hit returns without touching the view tree.
                View view2 = (View) linkedHashMap.get(Integer.valueOf(i));
                if (view2 != null) {
                    return view2;
                }
                // containerView comes from BaseViewHolder; when it is null the lookup returns null
                // and nothing is cached.
                View view3 = this.containerView;
                if (view3 == null) {
                    return null;
                }
                View findViewById = view3.findViewById(i);
                // Only non-null results are stored, so an id missing from the layout is searched
                // again on each call.
                if (findViewById != null) {
                    linkedHashMap.put(Integer.valueOf(i), findViewById);
                    view = findViewById;
                }
                return view;
        }
    }
}
