/*
 * Picks date header entries for the adapter's header delegate. It returns true only for
 * UiDateItem, whatever list or position it is given, and keeps no state, so one shared instance is
 * used.
 */
package ui.appointments.home;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateItemMatcher extends Lambda<Boolean> implements Function3<AppointmentCalendarItem, List<? extends AppointmentCalendarItem>, Integer, Boolean> {
    public static final DateItemMatcher INSTANCE;

    @Override
    public final Boolean invoke(AppointmentCalendarItem item, List<? extends AppointmentCalendarItem> items, Integer position) {
        Intrinsics.checkParameterIsNotNull(items, "<anonymous parameter 1>");
        return item instanceof UiDateItem;
    }

    public DateItemMatcher() {
        super(3);
    }

    static {
        INSTANCE = new DateItemMatcher();
    }
}
