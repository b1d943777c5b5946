/*
 * Binds one PromotionData list item to the PromoCard inside the item view and passes along the
 * PromoCardListener given at construction, so card events reach whoever created this holder.
 */
package promotions;

import android.view.View;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import app.promo.PromoCardData;
import app.promo.PromoCardListener;
import ru.fenrania.jaldenia.domain.models.PromotionData;
import ru.fenrania.jaldenia.ui.common.views.promocard.PromoCard;
import ru.fenrania.fdocmob.R;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.BaseViewHolder;

/** Просмотр контента промоакций */
public final class PromotionViewHolder extends BaseViewHolder {

    public final View rootView;
    public final PromoCardListener listener;

    public PromotionViewHolder(@NotNull View itemView, @NotNull PromoCardListener listener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        new LinkedHashMap<>();
        this.rootView = itemView;
        this.listener = listener;
    }

    @Override
    public void bind(@NotNull Object item, int position, @NotNull Function2 binaryFunction) {
        // The adapter must supply a PromotionData, or the cast throws. Each bind builds a fresh
        // PromoCardData from id, image, title and subtitle, with a true flag, the
        // promotions_request string resource and a null last field.
        PromotionData promotion = (PromotionData) item;
        Intrinsics.checkNotNullParameter(promotion, "item");
        ((PromoCard) rootView.findViewById(R.id.promotion_item)).bindData( new PromoCardData(promotion.getId(), promotion.getImage(), promotion.getTitle(), promotion.getSubtitle(), true, Integer.valueOf(R.string.promotions_request), null),listener);


    }
}
