/*
 * Turns domain DayPart values into unchosen UiDayPart display items, looking up each label's
 * string resource in a fixed table.
 */
package app.schedulefilter.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ru.fenrania.jaldenia.domain.models.DayPart;
import ru.fenrania.fdocmob.R;

import kotlin.collections.MapsKt;

public final class DayPartMapping {
    /**
     * Only MORNING, EVENING and FULL_DAY have labels; any other DayPart value is absent from this
     * table.
     */
    public static final Map<DayPart, Integer> dayPartLabels = MapsKt.mapOf(new Pair(DayPart.MORNING, Integer.valueOf((int) R.string.day_part_morning)), new Pair(DayPart.EVENING, Integer.valueOf((int) R.string.day_part_evening)), new Pair(DayPart.FULL_DAY, Integer.valueOf((int) R.string.day_part_full_day)));

    public static final UiDayPart toUiDayPart(DayPart dayPart) {
        Intrinsics.checkNotNullParameter(dayPart, "<this>");
        UiDayPart.Companion companion = UiDayPart.Companion;
        Integer num = dayPartLabels.get(dayPart);
        // A day part missing from the table makes this check throw, rather than building an item
        // with no label.
        Intrinsics.checkNotNull(num);
        return new UiDayPart(dayPart, num.intValue(), false);
    }

    public static final List<UiDayPart> toUiDayParts(DayPart[] dayPartArr) {
        Intrinsics.checkNotNullParameter(dayPartArr, "<this>");
        // Keeps input order and builds one output item per array element.
        ArrayList arrayList = new ArrayList(dayPartArr.length);
        for (DayPart dayPart : dayPartArr) {
            arrayList.add(toUiDayPart(dayPart));
        }
        return arrayList;
    }
}
