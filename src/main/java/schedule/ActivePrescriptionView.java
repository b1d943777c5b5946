/*
 * Shows one active prescription as a card: bind fills the medicine name, condition text, formatted
 * start and optional end dates, a progress bar and one row per upcoming scheduled intake. Child
 * views come from the layout inflated in the constructor and are fetched through findCachedView,
 * which memoizes lookups in viewCache. setTimeQuants sorts the schedule with
 * ScheduleDateComparator wrapped in FunctionComparator before building rows, and
 * compareNullableLong is the static helper that comparator calls.
 */
package schedule;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.measurement.AppHelpers;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.ui.ViewUtils;

import prescription.model.UiPrescription;

import ru.fenrania.jaldenia.domain.models.Prescription;
import ru.fenrania.jaldenia.domain.models.ScheduleData;
import ru.fenrania.fdocmob.R;


import kotlin.jvm.internal.Intrinsics;

public final class ActivePrescriptionView extends FrameLayout {

    /**
     * Maps a boxed view id to the child View found for it; findCachedView fills it lazily.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Orders two nullable Longs numerically with null after any value: first null and second set
     * gives 1, first set and second null gives -1, both null gives 0.
     */
    public static final int compareNullableLong(Long first, Long second) {
        if (first == null || second == null) {
            return first == null ? second == null ? 0 : 1 : -1;
        } else {
            long longValue = first.longValue();
            long longValue2 = second.longValue();
            if (longValue < longValue2) {
                return -1;
            } else {
                return longValue == longValue2 ? 0 : 1;
            }
        }
    }


    /**
     * Converts the date string to epoch millis via AppHelpers, formats it with DateUtils flags
     * 131076 as setStartDate does, then passes the label to ViewUtils.setVisible; bind calls it
     * only when an end date exists.
     */
    private final void setEndDate(String str) {
        TextView textView = (TextView) findCachedView(R.id.item_active_prescription_end);
        Context context = getContext();
        String formatDateTime = DateUtils.formatDateTime(context, AppHelpers.parseEpochMillis(str), 131076);
        textView.setText(formatDateTime);
        TextView textView2 = (TextView) findCachedView(R.id.item_active_prescription_end);
        Intrinsics.checkNotNullExpressionValue(textView2, "item_active_prescription_end");
        ViewUtils.setVisible(textView2, true, 8);
    }

    private final void setStartDate(String str) {
        TextView textView = (TextView) findCachedView(R.id.item_active_prescription_start);
        Context context = getContext();
        String formatDateTime = DateUtils.formatDateTime(context, AppHelpers.parseEpochMillis(str), 131076);
        textView.setText(formatDateTime);
    }

    private final void setTimeQuants(Prescription prescription) {
        // Both now and each entry date are cut to the start of their day, so isAfter keeps only
        // entries from the next day onward and an entry dated today is skipped.
        ZonedDateTime now = ZonedDateTime.now();

        ZonedDateTime truncatedTo = now.truncatedTo(ChronoUnit.DAYS);

        List<ScheduleData> schedule = prescription.getSchedule();
        if (schedule != null) {
            List<ScheduleData> scheduleData = kotlin.collections.CollectionsKt.sortedWith(schedule, new FunctionComparator(
                    ScheduleDateComparator.instance));

            // A null or empty schedule returns before the scroll container is touched; a non-empty
            // one always reaches the visibility call, even if every entry was filtered out.
            if (scheduleData.isEmpty()) {
                return;
            } else {
                Iterator<ScheduleData> iterator = scheduleData.iterator();

                while (true) {
                    if (iterator.hasNext()) {
                        ScheduleData next = iterator.next();
                        String date = next.getDate();
                        ZonedDateTime parsedObject = null;

                        if (date != null) {
                            parsedObject = AppHelpers.parseZonedDateTime(date).truncatedTo(
                                    ChronoUnit.DAYS);
                        }
                        // Показываем только приёмы без даты или с датой позже сегодняшнего дня
                        if (parsedObject == null || parsedObject.isAfter(truncatedTo)) {

                            LayoutInflater from = LayoutInflater.from(getContext());

                            Intrinsics.checkNotNullExpressionValue(from, "from(context)");

                            // Inflated against the container so its layout parameters resolve, but
                            // not attached; the addView call below attaches it.
                            View inflate = from.inflate(R.layout.iteam_active_prescription_quant,
                                    (LinearLayout) findCachedView(
                                            R.id.item_active_prescription_quants_container), false);
                            long useTimeMs = next.getUseTimeMs();
                            // useTimeMs is read as milliseconds; 30,600,000 ms gives 8 hours and
                            // 510 minutes % 60 = 30 minutes. Hours are not wrapped at 24, so
                            // 90,000,000 ms shows 25.
                            long hours = ((useTimeMs / 1000) / 60) / 60;

                            View findViewById = inflate.findViewById(
                                    R.id.item_active_prescription_time_slot);

                            String timeSlot = ViewUtils.getString(inflate, R.string.prescriptions_time_slot, hours,
                                    (useTimeMs / 1000 / 60) % 60
                            ); ((TextView) findViewById).setText(timeSlot);

                            ((LinearLayout) findCachedView(
                                    R.id.item_active_prescription_quants_container)).addView(
                                    inflate);
                        }
                    } else {
                        ScrollView scrollView = (ScrollView) findCachedView(
                                R.id.item_active_prescription_quants_scroll);
                        Intrinsics.checkNotNullExpressionValue(scrollView, "item_active_prescription_quants_scroll");
                        ViewUtils.setVisible(scrollView, true, 8);
                        return;
                    }
                }
            }
        }
    }

    public final void bind(UiPrescription uiPrescription) {
        Intrinsics.checkNotNullParameter(uiPrescription, "uiPrescription");
        ((TextView) findCachedView(R.id.item_active_prescription_name)).setText(
                uiPrescription.prescription.getMedicine());
        ((TextView) findCachedView(R.id.item_active_prescription_instruction)).setText(
                uiPrescription.prescription.getCondition());
        // The start date is turned to text and parsed back in setStartDate, so its toString form
        // must be one AppHelpers.parseEpochMillis accepts.
        String obj = uiPrescription.prescription.getStartDate().toString();
        Intrinsics.checkNotNullExpressionValue(obj, "uiPrescription.data.startDate.toString()");
        setStartDate(obj);
        String endMedicationDateTime = uiPrescription.prescription.getEndMedicationDateTime();
        if (endMedicationDateTime != null) {
            setEndDate(endMedicationDateTime);
        }
        ((ProgressBar) findCachedView(
                R.id.item_active_prescription_progress)).setProgress(
                uiPrescription.progressPercent);
        setTimeQuants(uiPrescription.prescription);
    }

    /**
     * Inflating into this FrameLayout makes the layout's children reachable through findViewById,
     * which findCachedView relies on.
     */
    public ActivePrescriptionView(Context context) {
        super(context, null);
        View.inflate(context, R.layout.item_active_prescription, this);
    }

    /**
     * Returns the cached view, else looks it up and caches it; a missing id is not cached, so it
     * is searched again on every call and null is returned.
     */
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(Integer.valueOf(id), view);
            } else {
                view = null;
            }
        }
        return view;
    }

}
