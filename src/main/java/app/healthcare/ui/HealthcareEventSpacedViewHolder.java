/*
 * Binds a HealthcareEventData to an event row with a 16 dp top margin. It fills the title,
 * subtitle, date and program texts and wires the make-appointment button to an
 * EventAppointmentTapHandler. The button is shown only when the event is not done and access is
 * granted; otherwise it is set to GONE.
 */
package app.healthcare.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import app.ui.extensions.AppExtensions;

import app.ui.ViewUtils;

import ru.fenrania.jaldenia.domain.models.HealthcareEventData;
import ru.fenrania.fdocmob.R;

import ui.adapter.BaseViewHolder;

public final class HealthcareEventSpacedViewHolder extends BaseViewHolder {
    public HealthcareEventSpacedViewHolder(final View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    @Override
    public final void bind(final Object item, final int n, final Function2 binaryFunction) {
        final HealthcareEventData healthcareEventData = (HealthcareEventData) item;
        Intrinsics.checkNotNullParameter((Object) healthcareEventData, "item");
        final View containerView = super.containerView;
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height; these new params
        // replace whatever the row had before.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Only the top margin is set: 16 dp is converted to pixels and truncated to an int.
        layoutParams.setMargins(0, (int)AppExtensions.dpToPx(16), 0, 0);
        containerView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        ((TextView)containerView.findViewById(R.id.healthcare_event_item_title)).setText((CharSequence)healthcareEventData.getTitle());
        ((TextView)containerView.findViewById(R.id.healthcare_event_item_subtitle)).setText((CharSequence)healthcareEventData.getSubtitle());
        ((TextView)containerView.findViewById(R.id.healthcare_event_item_date)).setText((CharSequence)healthcareEventData.getDateTimeVerbose());
        ((TextView)containerView.findViewById(R.id.healthcare_event_item_program)).setText((CharSequence)healthcareEventData.getProgramName());
        // The listener is reattached on every bind, so the handler carries this item and position
        // rather than those of an earlier item shown in the same row.
        ViewUtils.setClickListener((View)containerView.findViewById(R.id.healthcare_event_item_make_appointment), new EventAppointmentTapHandler(binaryFunction, healthcareEventData, n));
        final View viewById = containerView.findViewById(R.id.healthcare_event_item_make_appointment);
        Intrinsics.checkNotNullExpressionValue(viewById, "healthcare_event_item_make_appointment");
        // The value is !(!done && access): 8 (GONE) when the event is done or access is denied,
        // and 0 (VISIBLE) otherwise; for example, done=false and access=true gives 0.
        viewById.setVisibility(((!healthcareEventData.getDone() && healthcareEventData.getAccess()) ^ true) ? 8 : 0);
    }
}
