/*
 * Reacts to month picks by updating the detail presenter. Only the first month in the set counts,
 * and nothing happens when it equals the month already in state. Otherwise the cached visits are
 * emptied and the state gets the new month. Visits are loaded only when that month is not null.
 */
package ru.fenrania.jaldenia.ui.screens.more.requests.zenlalia.detail;

import app.zenlalia.detail.SourceStateUpdater;

import kotlin.jvm.internal.Intrinsics;

import brinerex.SelectionListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.Set;

public final class MonthSelectionListener implements SelectionListener {
    public final ZenlaLiaDetailFragment fragment;

    @Override
    public final void onDismiss() {
    }

    public MonthSelectionListener(ZenlaLiaDetailFragment zenlaLiaDetailFragment) {
        this.fragment = zenlaLiaDetailFragment;
    }

    @Override
    public final void onSelectionChanged(Set set) {
        Intrinsics.checkNotNullParameter(set, "selectedMonths");
        ZenlaLiaDetailPresenter presenter = this.fragment.getPresenter();
        // For an empty set this yields null, so the month is cleared without a load.
        String str = (String) CollectionsKt.firstOrNull(set);
        // areEqual handles null on either side, so an empty pick while no month is set is a no-op.
        if (!Intrinsics.areEqual(presenter.state.month, str)) {
            // A different month drops the visits loaded for the previous one
            presenter.visits = EmptyList.INSTANCE;
            presenter.updateState(new SourceStateUpdater(str));
            if (str != null) {
                // Runs after updateState, so the new month is already in state when loading
                // starts.
                presenter.loadMonthVisits();
            }
        }
    }
}
