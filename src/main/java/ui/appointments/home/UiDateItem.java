/*
 * A date header row that holds only its display text. Equality and hash use that text alone, so
 * two headers with the same text count as the same item when the adapter diffs lists.
 */
package ui.appointments.home;

import kotlin.jvm.internal.Intrinsics;

public final class UiDateItem implements AppointmentCalendarItem {
    public final String date;

    public UiDateItem(String date) {

        // hashCode calls date.hashCode(), so a null date must be stopped here.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiDateItem)) {
            return false;
        } else {
            UiDateItem item = (UiDateItem) other;
            return Intrinsics.areEqual(this.date, item.date);
        }
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        String text = "UiDateItem(date=" + this.date + ')';
        return text;
    }
}
