/*
 * Shared view holder that binds a different item type depending on the viewType given at
 * construction. Type 0 loads a healthcare advantage banner, 1, 3 and any unlisted type set a
 * section title, 2 fills an onboarding page, 4 shows a prescription time icon and 5 shows a
 * selectable promotion filter. bind dispatches on viewType and casts the item to the matching
 * model, so the adapter must pair each viewType with that item type. Some branches read views
 * through the caching findCachedView, others call itemView.findViewById directly.
 */
package healthcare;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.adapter.BaseViewHolder;

import app.ui.extensions.AppExtensions;

import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

import onboarding.OnboardingItem;

import prescription.model.PrescriptionTime;

import ru.fenrania.jaldenia.domain.models.HealthcareAdvantageData;
import ru.fenrania.jaldenia.domain.models.PromotionFilterValue;
import ru.fenrania.fdocmob.R;

import brinerex.ItemClickListener;
import brinerex.MapUtilsKt;

import app.ui.ContextExtensionsKt;

public final class MultiItemViewHolder extends BaseViewHolder {
    /**
     * Equals the case in bind that loads the advantage banner.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final int viewType;
    public LinkedHashMap viewCache;

    public MultiItemViewHolder(final View containerView, int viewType) {
        super(containerView);
        this.viewType = viewType;
        // Only the cache creation differs by type: type 2 passes the label containerView to
        // createMap, and every other type passes itemView.
        switch (viewType) {
            case 2:
                viewCache = MapUtilsKt.createMap(containerView, "containerView");
                break;
            default:
                viewCache = MapUtilsKt.createMap(containerView, "itemView");
                break;
        }
    }

    // Returns the cached view for the id, looking it up in the container view on a miss.
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View container = containerView;
            // With no container view nothing can be found, so null is returned and nothing is
            // cached.
            if (container == null) {
                return null;
            }
            view = container.findViewById(id);
            // Misses are not cached, so a missing id is searched again on each call.
            if (view == null) {
                return null;
            }
            map.put(id, view);
        }
        return view;
    }

    public final void bindSectionTitle(String str, int position, Function2 listener) {
        // Each section-title layout has its own title id, and the branch must match the layout
        // inflated for that viewType; for example, viewType 3 writes to
        // item_prescription_history_section_title.
        switch (viewType) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "item");
                ((TextView) this.itemView.findViewById(R.id.tax_dedaction_item_section_title)).setText(str);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "item");
                ((TextView) this.itemView.findViewById(R.id.item_prescription_history_section_title)).setText(str);
                return;
            // From bind this branch is reached only for types outside 0 to 5; for example,
            // viewType 7 ends up setting researches_section_title.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "item");
                ((TextView) this.itemView.findViewById(R.id.researches_section_title)).setText(str);
                return;
        }
    }

    @Override
    public final void bind(Object item, int position, Function2 listener) {
        switch (viewType) {
            case 0: {
                HealthcareAdvantageData healthcareAdvantageData = (HealthcareAdvantageData) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthcareAdvantageData, "item");
                ImageView itemImage = (ImageView) findCachedView(R.id.healthcare_advantage_item_image);
                // Fails fast with a named message if the layout lacks the banner image, before the
                // image load starts.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemImage, "healthcare_advantage_item_image");
                // The corner radius is 16 dp converted to pixels by dpToPx and truncated to an
                // int.
                images.ImageViews.loadUrlRounded(itemImage, healthcareAdvantageData.getBannerUrl(), (int) AppExtensions.dpToPx(16), null);
                return;
            }
            case 1:
                bindSectionTitle((String) item, position, listener);
                return;
            case 2: {
                // The onboarding image, title and message are resource ids, which the views
                // resolve through setImageResource and setText.
                OnboardingItem onboardingItem = (OnboardingItem) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onboardingItem, "item");
                ((ImageView) findCachedView(R.id.onboarding_item_image)).setImageResource(onboardingItem.imageRes);
                ((TextView) findCachedView(R.id.onboarding_item_title)).setText(onboardingItem.titleRes);
                ((TextView) findCachedView(R.id.onboarding_item_message)).setText(onboardingItem.messageRes);
                return;
            }
            case 3:
                bindSectionTitle((String) item, position, listener);
                return;
            case 4: {
                PrescriptionTime prescriptionTime = (PrescriptionTime) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prescriptionTime, "item");
                // Looked up directly on every bind, without going through the cache.
                ImageView imageView = (ImageView) this.itemView.findViewById(R.id.item_prescription_event_section_icon);
                imageView.setImageResource(prescriptionTime.iconRes);
                Context context = imageView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                // The tint is applied on every bind, so the icon always uses the
                // secondary_text_alpha_60 colour list whatever drawable was set.
                imageView.setImageTintList(androidx.core.content.ContextCompat.getColorStateList(context, R.color.secondary_text_alpha_60));
                return;
            }
            case 5: {
                PromotionFilterValue promotionFilterValue = (PromotionFilterValue) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promotionFilterValue, "item");
                View view = this.itemView;
                // The listener is replaced on each bind, so clicks report this item and position.
                view.setOnClickListener(new ItemClickListener(listener, promotionFilterValue, position, 7));
                ((TextView) findCachedView(R.id.promotions_referral_title)).setText(promotionFilterValue.getTitle());
                // Both branches set the icon visibility and the root background, because a
                // recycled holder keeps whatever an earlier bind left; a row once chosen and later
                // rebound as unchosen must go back to a hidden icon and a white background.
                if (promotionFilterValue.isChosen()) {
                    ImageView imageView = (ImageView) findCachedView(R.id.promotions_referral_chosen_icon);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "promotions_referral_chosen_icon");
                    // 0 is View.VISIBLE.
                    imageView.setVisibility(0);
                    ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(R.id.promotions_referral_item_root);
                    Context context = view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                    constraintLayout.setBackgroundColor(ContextExtensionsKt.getColor(context, R.color.alice_blue));
                    return;
                }
                ImageView imageView2 = (ImageView) findCachedView(R.id.promotions_referral_chosen_icon);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "promotions_referral_chosen_icon");
                // 4 is View.INVISIBLE, which hides the icon but keeps its space in the layout.
                imageView2.setVisibility(4);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedView(R.id.promotions_referral_item_root);
                Context context2 = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
                constraintLayout2.setBackgroundColor(ContextExtensionsKt.getColor(context2, android.R.color.white));
                return;
            }
            // Any viewType outside 0 to 5 is treated as a section title.
            default:
                bindSectionTitle((String) item, position, listener);
                return;
        }
    }
}
