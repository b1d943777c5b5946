/*
 * Binds a HealthcareEventData to an event row by filling the title, subtitle, date and program
 * texts. It wires the make-appointment button to a HealthcareEventClickHandler carrying the item
 * and position. The button is visible only for events that are not done and have access; otherwise
 * it becomes invisible but still takes up space.
 */
package app.healthcare.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.ui.ViewUtils;

import ru.fenrania.jaldenia.domain.models.HealthcareEventData;
import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

public final class HealthcareEventViewHolder extends BaseViewHolder {
    public HealthcareEventViewHolder(final View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    @Override
    public final void bind(final Object item, final int n, final Function2 binaryFunction) {
        final HealthcareEventData healthcareEventData = (HealthcareEventData) item;
        Intrinsics.checkNotNullParameter((Object) healthcareEventData, "item");
        final View containerView = super.containerView;
        ((TextView)containerView.findViewById(R.id.healthcare_event_item_title)).setText((CharSequence)healthcareEventData.getTitle());
        ((TextView)containerView.findViewById(R.id.healthcare_event_item_subtitle)).setText((CharSequence)healthcareEventData.getSubtitle());
        ((TextView)containerView.findViewById(R.id.healthcare_event_item_date)).setText((CharSequence)healthcareEventData.getDateTimeVerbose());
        ((TextView)containerView.findViewById(R.id.healthcare_event_item_program)).setText((CharSequence)healthcareEventData.getProgramName());
        // The listener is replaced on every bind so that a recycled row reports its current item
        // and position, not an earlier one.
        ViewUtils.setClickListener((View)containerView.findViewById(R.id.healthcare_event_item_make_appointment), new HealthcareEventClickHandler(binaryFunction, healthcareEventData, n));
        // Both branches set visibility explicitly, because a recycled row keeps whatever state the
        // previous item left on the button.
        if (!healthcareEventData.getDone() && healthcareEventData.getAccess()) {
            final View viewById = containerView.findViewById(R.id.healthcare_event_item_make_appointment);
            Intrinsics.checkNotNullExpressionValue(viewById, "healthcare_event_item_make_appointment");
            ViewUtils.show(viewById);
        }
        else {
            final View viewById2 = containerView.findViewById(R.id.healthcare_event_item_make_appointment);
            Intrinsics.checkNotNullExpressionValue(viewById2, "healthcare_event_item_make_appointment");
            // 4 is View.INVISIBLE, which hides the button but keeps its layout space, unlike the
            // GONE used by HealthcareEventSpacedViewHolder.
            viewById2.setVisibility(4);
        }
    }
}
