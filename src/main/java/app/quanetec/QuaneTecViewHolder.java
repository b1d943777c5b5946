/*
 * Fills one list row for a PrescriptionSchedule with its name, dosage, time label, status icon and
 * colour, swipe lock, and row, done and skip click handlers. bind does the full fill and finishes
 * with bindStatus. bindPayloads redoes only the swipe lock and status when the status payload key
 * is present, then re-attaches the done and skip listeners. Those listeners call the
 * onDoneButtonClick and onSkipButtonClick functions given to the constructor, so the list owner
 * decides what the buttons do.
 */
package app.quanetec;

import zenvitra.PrescriptionSchedule;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.measurement.AppHelpers;

import app.tasks.ActionKind;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import analyzes.ItemClickListener;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.List;

import prescription.model.PrescriptionTime;

import ru.fenrania.jaldenia.domain.models.QuaneTec;
import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import ui.adapter.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class QuaneTecViewHolder extends BaseViewHolder<PrescriptionSchedule> {

    /**
     * Maps a boxed view id to its view. This class only ever adds entries, so after the first
     * successful lookup an id is served from the map.
     */
    public LinkedHashMap viewCache;
    public final Function1<PrescriptionSchedule, Unit> onDoneButtonClick;
    public final Function1<PrescriptionSchedule, Unit> onSkipButtonClick;

    /**
     * Returns the cached view, or else finds it under containerView and caches it only if found.
     * With no containerView it returns null and caches nothing, so a later call tries again.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        if (view == null) {
            View cachedView = this.containerView;
            if (cachedView != null) {
                view = cachedView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void bind(PrescriptionSchedule item, int adapterPosition,
            Function2<? super PrescriptionSchedule, ? super Integer, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.swipeLayout = (SwipeRevealLayout) itemView.findViewById(R.id.item_prescription_event_swipe_layout);
        // A row whose status is 3 or whose day period is BY_CONDITION is marked selectable and has
        // swipe dragging locked on the next line. bindPayloads applies the same rule when the
        // status changes.
        this.selectable = item.status == 3 || item.dayPeriod == PrescriptionTime.BY_CONDITION;
        ((SwipeRevealLayout) itemView.findViewById(R.id.item_prescription_event_swipe_layout)).setLockDrag(this.selectable);
        // The swipe item layout may be absent from this row's view, so it is null-checked before
        // the row click listener is attached.
        View swipeItemLayout = itemView.findViewById(R.id.item_prescription_event_swipe_item_layout);

        if (swipeItemLayout != null) {
            ((ConstraintLayout) swipeItemLayout).setOnClickListener(new ItemClickListener(onItemClick, item, adapterPosition, 8));
        }

        // item.event must be non-null here, because its name and dosage fill the two text fields.
        QuaneTec event = item.event;
        ((TextView) itemView.findViewById(R.id.item_prescription_event_name)).setText((CharSequence) event.getName());
        ((TextView) itemView.findViewById(R.id.item_prescription_event_dosage)).setText((CharSequence) event.getDosage());
        ((ImageButton) itemView.findViewById(R.id.item_prescription_event_done_button)).setOnClickListener(new DoneClickListener(this, item, 1));
        ((FrameLayout) itemView.findViewById(R.id.item_prescription_event_skip_button)).setOnClickListener(new SkipClickListener(this, item, 1));
        // bindStatus runs last and sets the time label, the done-button icon and the time colour
        // from the item.
        bindStatus(item);
    }

    /**
     * viewCache is created before the null checks run. The callbacks are stored as given and later
     * invoked by DoneClickListener and SkipClickListener.
     */
    public QuaneTecViewHolder(View itemView, Function1<? super PrescriptionSchedule, Unit> onDoneButtonClick,
            Function1<? super PrescriptionSchedule, Unit> onSkipButtonClick) {
        super(itemView);
        this.viewCache = new LinkedHashMap();
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(onDoneButtonClick, "onDoneButtonClick");
        Intrinsics.checkNotNullParameter(onSkipButtonClick, "onSkipButtonClick");
        this.onDoneButtonClick = (Function1<PrescriptionSchedule, Unit>) onDoneButtonClick;
        this.onSkipButtonClick = (Function1<PrescriptionSchedule, Unit>) onSkipButtonClick;
    }

    /**
     * The time label comes from the first case that applies: a planned time after midnight;
     * otherwise hidden when there is no mark data; otherwise the mark timestamp. The icon and the
     * time colour then come from the status.
     */
    public final void bindStatus(PrescriptionSchedule item) {
        int statusRes;
        int statusTextColorRes;
        int status = item.status;
        QuaneTec event = item.event;

        Long useTimeAfterMidnightMs = event.getUseTimeAfterMidnightMs();
        if (useTimeAfterMidnightMs != null) {
            Long timestamp = event.getUseTimeAfterMidnightMs();
            Intrinsics.checkNotNull(timestamp);

            // Milliseconds after midnight to total minutes, then hours and minutes
            long timestampValue = (int) ((timestamp / 1000) / 60);
            // Example: 30,600,000 ms gives 30,600 s, which is 510 minutes, so hours is 8 and min
            // is 30 in the prescriptions_time_slot string. Hours are not wrapped at 24.
            int hours = (int) (timestampValue / 60);
            int min = (int) timestampValue % 60;
            ((TextView) itemView.findViewById(R.id.item_prescription_event_time)).setText(ViewUtils.getString(itemView, R.string.prescriptions_time_slot, new Object[]{hours, min}));

            TextView itemQuaneTecTime = (TextView) itemView.findViewById(R.id.item_prescription_event_time);
            Intrinsics.checkNotNullExpressionValue(itemQuaneTecTime, "item_prescription_event_time");
            ViewUtils.setVisible(itemQuaneTecTime, true, 8);
        } else if (item.markData == null) {
            TextView itemQuaneTecTime = (TextView) itemView.findViewById(R.id.item_prescription_event_time);
            Intrinsics.checkNotNullExpressionValue(itemQuaneTecTime, "item_prescription_event_time");
            ViewUtils.setVisible(itemQuaneTecTime, false, 8);
        } else {
            TextView itemQuaneTecTime = (TextView) itemView.findViewById(R.id.item_prescription_event_time);
            Long useTimeAfterMidnightMs2 = item.markData.getMarkTimestamp();
            // Having markData is not enough, because a null mark timestamp throws here.
            Intrinsics.checkNotNull(useTimeAfterMidnightMs2);
            long timestamp = ((long) useTimeAfterMidnightMs2);

            // DateFormat.format reads the Long as milliseconds since the epoch, so the label shows
            // when the mark was made.
            String shortTime = AppHelpers.toSimpleDateFormat(12).format(Long.valueOf(timestamp));
            Intrinsics.checkNotNullExpressionValue(shortTime, "SHORT_TIME.toFormat().format(this)");
            itemQuaneTecTime.setText(shortTime);

            TextView itemQuaneTecTime2 = (TextView) itemView.findViewById(R.id.item_prescription_event_time);
            Intrinsics.checkNotNullExpressionValue(itemQuaneTecTime2, "item_prescription_event_time");
            ViewUtils.setVisible(itemQuaneTecTime2, true, 8);
        }

        // Ordinal 1 shows the done icon in the default colour. Ordinals 2 and 3 show the check
        // icon in the attention and alert colours. Any other ordinal shows the check icon in the
        // default colour.
        switch (ActionKind.ordinal(status)) {
            case 1:
                statusRes = R.drawable.ic_prescription_done;
                statusTextColorRes = R.color.default_text;
                break;
            case 2:
                statusRes = R.drawable.ic_prescription_check;
                statusTextColorRes = R.color.attention;
                break;
            case 3:
                statusRes = R.drawable.ic_prescription_check;
                statusTextColorRes = R.color.alert_text;
                break;
            default:
                statusRes = R.drawable.ic_prescription_check;
                statusTextColorRes = R.color.default_text;
                break;
        }

        // The status icon is drawn on the done button itself, and the status colour is applied
        // only to the time label.
        ImageView doneButton = (ImageButton) itemView.findViewById(R.id.item_prescription_event_done_button);

        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        doneButton.setImageDrawable(ContextCompat.getDrawable(context, statusRes));

        TextView textView = (TextView) itemView.findViewById(R.id.item_prescription_event_time);

        Context timeContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(timeContext, "context");
        textView.setTextColor(ContextExtensionsKt.getColor(timeContext, statusTextColorRes));
    }

    /**
     * This is a partial update. Only a payload list that contains the status key redoes the swipe
     * lock and status, while name, dosage and the row click listener keep their earlier values.
     * The done and skip listeners are always replaced, so a click reports this latest item.
     */
    @Override
    public final void bindPayloads(PrescriptionSchedule item, List<Object> payload) {
        PrescriptionSchedule prescriptionSchedule = (PrescriptionSchedule) item;
        Intrinsics.checkNotNullParameter(payload, "payload");
        if (payload.contains("payload.prescription.status")) {
            this.selectable = prescriptionSchedule.status == 3 || prescriptionSchedule.dayPeriod == PrescriptionTime.BY_CONDITION;
            ((SwipeRevealLayout) itemView.findViewById(R.id.item_prescription_event_swipe_layout)).setLockDrag(this.selectable);
            this.bindStatus(prescriptionSchedule);
        }

        // These lookups go through the view cache. The new listeners get classId 0, which behaves
        // the same as the 1 used in bind.
        ImageButton doneButton = (ImageButton) this.findCachedViewById(R.id.item_prescription_event_done_button);
        doneButton.setOnClickListener(new DoneClickListener(this, prescriptionSchedule, 0));
        FrameLayout skipButton = (FrameLayout) this.findCachedViewById(R.id.item_prescription_event_skip_button);
        skipButton.setOnClickListener(new SkipClickListener(this, prescriptionSchedule, 0));
    }
}
