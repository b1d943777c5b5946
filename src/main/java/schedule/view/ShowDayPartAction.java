/*
 * Shows the day part chooser: the lambda copies each of the presenter's day parts with a chosen
 * flag and passes the copies, in the same order, to the view state's showSpecialists.
 */
package schedule.view;

import app.schedulefilter.model.UiDayPart;

import java.util.ArrayList;
import java.util.Iterator;

import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterFragment;
import ru.fenrania.jaldenia.ui.screens.entry.schedulefilter.ScheduleFilterPresenter;

public final class ShowDayPartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final ScheduleFilterFragment fragment;

    @Override
    public final Object invoke() {
        ScheduleFilterPresenter presenter = this.fragment.getPresenter();
        ArrayList dayParts = presenter.dayParts;
        ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(dayParts, 10));
        Iterator iterator = dayParts.iterator();
        while (iterator.hasNext()) {
            UiDayPart part = (UiDayPart) iterator.next();
            // chosen is true when an entry's dayPart equals the one in presenter.state; for
            // example, if state holds the second entry's value, only that entry is marked unless
            // the value repeats.
            list.add(UiDayPart.withChosen(part, part.dayPart == presenter.state.dayPart.dayPart));
        }
        ((SchedulingView) presenter.getViewState()).showSpecialists(list);
        return kotlin.Unit.INSTANCE;
    }

    public ShowDayPartAction(final ScheduleFilterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
