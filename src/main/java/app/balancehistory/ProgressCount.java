/*
 * Immutable value pairing a count with an int progress value, with value-based equals, hashCode
 * and toString.
 */
package app.balancehistory;

import android.support.v4.media.c_2;

import formatting.StringFormatter;

public final class ProgressCount {
    public final int count;
    public final int progressValue;

    public ProgressCount(int count, int progressValue) {
        this.count = count;
        this.progressValue = progressValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressCount)) {
            return false;
        }
        ProgressCount uiProgressCount = (ProgressCount) obj;
        if (this.count != uiProgressCount.count) {
            return false;
        }
        return this.progressValue == uiProgressCount.progressValue;
    }

    public final int hashCode() {
        // Example: count 3 and progressValue 40 give 3 * 31 + 40 = 133; int overflow simply wraps.
        return (this.count * 31) + this.progressValue;
    }

    public final String toString() {
        StringBuilder s = c_2.i("UiProgressCount(count=");
        s.append(this.count);
        s.append(", progressValue=");
        // StringFormatter.appendAndBuild receives the builder, the value and the closing
        // character, and its result is the returned text.
        return StringFormatter.appendAndBuild(s, this.progressValue, ')');
    }
}
