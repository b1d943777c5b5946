/*
 * Immutable value pairing a date text with an int progress value, with value-based equals,
 * hashCode and toString.
 */
package app.balancehistory;

import android.support.v4.media.c_2;

import formatting.StringFormatter;

public final class ProgressDays {
    public final String date;
    public final int progressValue;

    public ProgressDays(String date, int progressValue) {
        this.date = date;
        this.progressValue = progressValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressDays)) {
            return false;
        }
        ProgressDays uiProgressDays = (ProgressDays) obj;
        // areEqual compares the texts by content and lets two null dates match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, uiProgressDays.date)) {
            return false;
        }
        return this.progressValue == uiProgressDays.progressValue;
    }

    public final int hashCode() {
        // Example: progressValue 25 adds 25 to date.hashCode() * 31. This line dereferences date,
        // so it needs a non-null one.
        return (this.date.hashCode() * 31) + this.progressValue;
    }

    public final String toString() {
        StringBuilder s = c_2.i("UiProgressDays(date=");
        s.append(this.date);
        s.append(", progressValue=");
        return StringFormatter.appendAndBuild(s, this.progressValue, ')');
    }
}
