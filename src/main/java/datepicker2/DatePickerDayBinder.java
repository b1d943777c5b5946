/*
 * Binds each calendar day cell of the appointment date picker. It hides days outside the displayed
 * month, colors each day by availability, selection and free spaces, marks the selection or today
 * with a background, and attaches a click listener that reports the date through onDayClick.
 * availableDates, selectedDates and noDates are public mutable fields read at every bind, so
 * changes show once cells are bound again. create builds a DayViewHolder for each cell view, and
 * bind receives those holders.
 */
package datepicker2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ui.ContextExtensionsKt;
import app.ui.ViewUtils;

import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import ru.fenrania.jaldenia.domain.models.AvailableDate;
import ru.fenrania.fdocmob.R;

import kotlin.Unit;

import com.kizitonwose.calendarview.model.CalendarDay;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerDayBinder implements DayBinder {
    /**
     * Null means no availability data: every in-month day then counts as available and has
     * unlimited spaces.
     */
    public List<AvailableDate> availableDates;
    public final Function1<LocalDate, Unit> onDayClick;
    public Set<LocalDate> selectedDates;
    public final LocalDate today;
    /**
     * When true, every in-month day is drawn disabled and unclickable, whatever the other fields
     * hold.
     */
    public boolean noDates;

    @Override
    public final void bind(ViewContainer container, CalendarDay day) {
        DayViewHolder viewContainer = (DayViewHolder) container;
        Intrinsics.checkNotNullParameter(viewContainer, "container");
        Intrinsics.checkNotNullParameter(day, "day");
        // owner 2: the day belongs to the displayed month
        if (day.owner == com.kizitonwose.calendarview.model.DayOwner.THIS_MONTH) {
            if (this.noDates) {
                // resolveDayColor(false, false, MAX_VALUE) always yields the disabled color.
                int color = this.resolveDayColor(false, false, Integer.MAX_VALUE);
                TextView dayText = viewContainer.dayText;
                dayText.setText(String.valueOf(day.date.getDayOfMonth()));
                Context context = dayText.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                dayText.setTextColor(ContextExtensionsKt.getColor(context, color));
                // Background and listener are reset so no selection styling or click handler from
                // an earlier bind of this view remains.
                dayText.setBackgroundResource(0);
                dayText.setOnClickListener(null);
                ViewUtils.setVisible(dayText, true, 4);
            } else {
                List<AvailableDate> availableDates = this.availableDates;
                boolean isAvailable = true;
                boolean isCurrentDate = Intrinsics.areEqual(day.date, this.today);
                Set<LocalDate> selectedDates = this.selectedDates;
                if (availableDates != null) {
                    // Dates are copied into a list and searched linearly, so each bind costs time
                    // in proportion to the number of available dates.
                    List dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableDates, 10));
                    for (AvailableDate date : availableDates) {
                        dates.add(date.getDate());
                    }
                    isAvailable = dates.contains(day.date);
                }
                boolean isSelected = selectedDates != null ? selectedDates.contains(day.date) : false;
                // Finds the first AvailableDate with this day's date, or null when there is none.
                AvailableDate target;
                List<AvailableDate> entry1 = this.availableDates;
                if (entry1 != null) {
                    Iterator<AvailableDate> entry2 = entry1.iterator();
                    do {
                        if (!entry2.hasNext()) {
                            target = null;
                            break;
                        }
                        target = entry2.next();
                    } while (!Intrinsics.areEqual(target.getDate(), day.date));
                } else {
                    target = null;
                }
                AvailableDate availableDate = target;
                // A day with no entry gets Integer.MAX_VALUE spaces, so it is never treated as
                // full; only an entry with 0 spaces is.
                int spacesCount = availableDate != null ? availableDate.getSpacesCount() : Integer.MAX_VALUE;
                int color = this.resolveDayColor(isAvailable, isSelected, spacesCount);
                TextView view = viewContainer.dayText;
                view.setText(String.valueOf(day.date.getDayOfMonth()));
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                view.setTextColor(ContextExtensionsKt.getColor(context2, color));
                // Selection takes precedence over the today marker, and 0 removes any background.
                int selectedDateBackground = isSelected ? R.drawable.selected_date_bg : (isCurrentDate ? R.drawable.current_date_bg : 0);
                view.setBackgroundResource(selectedDateBackground);
                // The listener captures this bind's flags, so clicks follow the state at bind time
                // until the cell is bound again.
                view.setOnClickListener(new DayClickListener(isAvailable, spacesCount, isSelected, this, day));
                ViewUtils.setVisible(view, true, 4);
            }
        } else {
            TextView dayText = viewContainer.dayText;
            Intrinsics.checkNotNullExpressionValue(dayText, "container.textView");
            ViewUtils.setVisible(dayText, false, 4);
        }
    }

    public DatePickerDayBinder(Set<LocalDate> selectedDates, LocalDate today, Function1<? super LocalDate, Unit> onDayClick) {
        this.selectedDates = selectedDates;
        this.today = today;
        this.onDayClick = (Function1<LocalDate, Unit>) onDayClick;
    }

    @Override
    public final ViewContainer create(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new DayViewHolder(view);
    }

    /**
     * Example: available, unselected, 0 spaces gives the no_free color; available and selected
     * gives white whatever the spaces; unavailable gives disabled even when selected.
     */
    public final int resolveDayColor(boolean isAvailable, boolean isSelected, int spacesCount) {
        int colorRes = R.color.appointment_date_picker_date_disabled;
        if (isAvailable) {
            if (isSelected) {
                colorRes = android.R.color.white;
            } else if (spacesCount == 0) {
                colorRes = R.color.appointment_date_picker_date_no_free;
            } else {
                colorRes = R.color.appointment_date_picker_date_default;
            }
        }
        return colorRes;
    }
}
