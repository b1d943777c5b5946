/*
 * Listener for the month selector dialog. It turns the chosen month strings into YearMonth values
 * and publishes them as the presenter's options state. Dismissing the dialog does nothing.
 */
package app.requests;

import java.time.YearMonth;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import ru.fenrania.jaldenia.ui.screens.more.requests.base.list.RequestsPresenter;

import brinerex.SelectionListener;

import kotlin.collections.CollectionsKt;

public final class MonthSelectionListener implements SelectionListener {
    public final RequestsListFragment<RequestsPresenter> presenterProvider;

    public MonthSelectionListener(RequestsListFragment<RequestsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onSelectionChanged(Set selectedMonths) {
        Intrinsics.checkNotNullParameter(selectedMonths, "selectedMonths");
        RequestsPresenter presenter = this.presenterProvider.getPresenter();
        MutableStateFlow selectedMonthsFlow = presenter.getOptionsState();
        // Presized to the set's size, since a Set is always a Collection.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedMonths, 10));
        Iterator iterator = selectedMonths.iterator();
        while (iterator.hasNext()) {
            // Each entry must match YearMonth.parse's ISO year-month form. Any other text throws
            // DateTimeParseException before the state is set, so the old value stays.
            list.add(YearMonth.parse((String) iterator.next()));
        }
        // The new list replaces the previous value whole, in the set's iteration order. An empty
        // selection publishes an empty list.
        selectedMonthsFlow.setValue(list);
    }
}
