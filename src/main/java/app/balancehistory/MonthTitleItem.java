/*
 * Immutable value for a balance history month heading: the month's date and an optional total,
 * with value-based equals, hashCode and toString.
 */
package app.balancehistory;

import android.support.v4.media.c_2;

import java.time.ZonedDateTime;

public final class MonthTitleItem {
    public final ZonedDateTime date;
    /**
     * Nullable; a missing total is allowed and hashes as 0.
     */
    public final Float total;

    public MonthTitleItem(ZonedDateTime date, Float total) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthTitleItem)) {
            return false;
        }
        MonthTitleItem uiMonthTitle = (MonthTitleItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, uiMonthTitle.date)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.total, uiMonthTitle.total);
    }

    public final int hashCode() {
        // Uses the standard 31-based combination: with a null total the hash is date.hashCode() *
        // 31.
        int hashCode = this.date.hashCode() * 31;
        Float f = this.total;
        return hashCode + (f == null ? 0 : f.hashCode());
    }

    public final String toString() {
        // The text uses the UiMonthTitle label rather than the class name.
        StringBuilder s = c_2.i("UiMonthTitle(date=");
        s.append(this.date);
        s.append(", total=");
        s.append(this.total);
        s.append(')');
        return s.toString();
    }
}
