/*
 * Describes one day-part option for display: the domain DayPart, a string resource id for its
 * label, and whether it is chosen. Instances are immutable. Selection changes go through copy or
 * withChosen, which keep the day part and label and replace only the flag.
 */
package app.schedulefilter.model;

import android.support.v4.media.StringBuilderFactory;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ru.fenrania.jaldenia.domain.models.DayPart;
import ru.fenrania.fdocmob.R;

public final class UiDayPart {
    public static final Companion Companion = new Companion();
    /**
     * A preset full-day option that is already chosen, unlike the unchosen items DayPartMapping
     * builds.
     */
    public static final UiDayPart fullDay = new UiDayPart(DayPart.FULL_DAY, R.string.day_part_full_day, true);
    public final DayPart dayPart;
    public final boolean isChosen;
    public final int labelRes;

    public static final class Companion {
    }

    /**
     * Only the day part is null-checked, and it is reported under the name data.
     */
    public UiDayPart(DayPart dayPart2, int i, boolean z) {
        Intrinsics.checkNotNullParameter(dayPart2, "data");
        this.dayPart = dayPart2;
        this.labelRes = i;
        this.isChosen = z;
    }

    public static UiDayPart copy(UiDayPart uiDayPart, boolean z) {
        DayPart dayPart2 = uiDayPart.dayPart;
        int i = uiDayPart.labelRes;
        Objects.requireNonNull(uiDayPart);
        Intrinsics.checkNotNullParameter(dayPart2, "data");
        return new UiDayPart(dayPart2, i, z);
    }

    /** The same option with the chosen flag set to [chosen]. */
    public static UiDayPart withChosen(UiDayPart uiDayPart, boolean chosen) {
        return copy(uiDayPart, chosen);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiDayPart)) {
            return false;
        }
        UiDayPart uiDayPart = (UiDayPart) obj;
        // isChosen is part of equality, so fullDay differs from toUiDayPart(FULL_DAY), which has
        // the same day part and label but isChosen false.
        return this.dayPart == uiDayPart.dayPart && this.labelRes == uiDayPart.labelRes && this.isChosen == uiDayPart.isChosen;
    }

    @Override
    public final int hashCode() {
        int m = ((this.dayPart.hashCode() * 31) + this.labelRes) * 31;
        int chosen = this.isChosen ? 1 : 0;
        // The flag adds 1 when true and 0 when false.
        return m + (chosen != 0 ? 1 : chosen);
    }

    @Override
    public final String toString() {
        // The day part is printed under the label data.
        StringBuilder m = StringBuilderFactory.create("UiDayPart(data=");
        m.append(this.dayPart);
        m.append(", labelRes=");
        m.append(this.labelRes);
        m.append(", isChosen=");
        return StringBuilders.finish(m, this.isChosen, ')');
    }
}
