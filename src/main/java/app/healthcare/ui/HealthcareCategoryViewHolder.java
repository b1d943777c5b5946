/*
 * Binds a HealthcareCategoryButton to a list row that holds two alternative layouts: a group
 * header and a service entry. bind first attaches a HealthcareCategoryClickHandler to the view
 * from containerView.getRootView(). It then shows exactly one of the two layouts, chosen by
 * whether the item carries a service, and fills that layout's texts or chevron.
 */
package app.healthcare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.ui.ViewUtils;

import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

public final class HealthcareCategoryViewHolder extends BaseViewHolder {
    public HealthcareCategoryViewHolder(final View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    @Override
    public final void bind(final Object item, final int n, final Function2 binaryFunction) {
        final HealthcareCategoryButton healthcareCategoryButton = (HealthcareCategoryButton) item;
        Intrinsics.checkNotNullParameter((Object) healthcareCategoryButton, "item");
        final View containerView = super.containerView;
        ViewUtils.setClickListener(containerView.getRootView(), new HealthcareCategoryClickHandler(binaryFunction, healthcareCategoryButton, n));
        // Each branch sets the visibility of both layouts, because a recycled row may still show
        // the other layout from a previously bound item.
        if (healthcareCategoryButton.service != null) {
            final View viewById = containerView.findViewById(R.id.healthcare_service_category_group);
            Intrinsics.checkNotNullExpressionValue(viewById, "healthcare_service_category_group");
            ViewUtils.hide(viewById);
            final View viewById2 = containerView.findViewById(R.id.healthcare_service_category);
            Intrinsics.checkNotNullExpressionValue(viewById2, "healthcare_service_category");
            // 0 is View.VISIBLE.
            viewById2.setVisibility(0);
            ((TextView) containerView.findViewById(R.id.healthcare_service_category_title)).setText((CharSequence) healthcareCategoryButton.service.getSubcategoryName());
            ((TextView) containerView.findViewById(R.id.healthcare_service_category_subtitle)).setText((CharSequence) healthcareCategoryButton.service.getServiceName());
            ((TextView) containerView.findViewById(R.id.healthcare_service_category_code)).setText((CharSequence) healthcareCategoryButton.service.getCode());
        }
        else {
            final View viewById3 = containerView.findViewById(R.id.healthcare_service_category_group);
            Intrinsics.checkNotNullExpressionValue(viewById3, "healthcare_service_category_group");
            viewById3.setVisibility(0);
            final View viewById4 = containerView.findViewById(R.id.healthcare_service_category);
            Intrinsics.checkNotNullExpressionValue(viewById4, "healthcare_service_category");
            ViewUtils.hide(viewById4);
            ((TextView) containerView.findViewById(R.id.healthcare_service_category_group_title)).setText((CharSequence) healthcareCategoryButton.groupName);
            ((ImageView) containerView.findViewById(R.id.healthcare_service_category_group_chevron)).setImageResource(healthcareCategoryButton.isExpanded ? R.drawable.ic_expand : R.drawable.ic_expand_down);
        }
    }
}
