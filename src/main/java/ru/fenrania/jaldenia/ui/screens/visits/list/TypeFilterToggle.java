/*
 * Two-argument callback bound to a VisitsListFragment that toggles one detail type in the
 * presenter's per-month type set, then stores the current time in the presenter's lastUpdate flow.
 * A month's set is created on the first toggle for that month, so the first toggle of a type adds
 * it and the second removes it.
 */
package ru.fenrania.jaldenia.ui.screens.visits.list;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

import ui.visit.VisitDetailType;

import kotlin.Unit;

public final class TypeFilterToggle extends Lambda implements Function2 {
    public final VisitsListFragment fragment;

    public TypeFilterToggle(VisitsListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object monthIdValue, Object typeValue) {
        long monthId = ((Number) monthIdValue).longValue();
        VisitDetailType type = (VisitDetailType) typeValue;
        Intrinsics.checkNotNullParameter(type, "type");
        VisitsListPresenter presenter = fragment.getPresenter();

        Set<VisitDetailType> types = (Set<VisitDetailType>) presenter.typesByMonth.get(monthId);
        if (types == null) {
            types = new LinkedHashSet<VisitDetailType>();
            presenter.typesByMonth.put(monthId, types);
        }

        if (types.contains(type)) {
            types.remove(type);
        }
        else {
            types.add(type);
        }

        // Bump the update timestamp so that observers rebuild the list
        MutableStateFlow lastUpdate = presenter.lastUpdate;
        // compareAndSet fails if another writer changed the value after getValue, so the loop
        // re-reads the value and retries until the new timestamp is stored.
        while (true) {
            Object current = lastUpdate.getValue();
            ((Number) current).longValue();
            if (lastUpdate.compareAndSet(current, System.currentTimeMillis())) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
