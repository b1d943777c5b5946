package ru.fenrania.jaldenia.ui.screens.researches;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter;

/**
 * Chooses the presenter action for ResearchesListFragment by the presenter's filter state.
 */
public final class ResearchesRefreshHandler extends Lambda implements Function0 {

	public final ResearchesListFragment fragment;

	public ResearchesRefreshHandler(ResearchesListFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		// This handler reads the presenter on every call, not once, so it follows whatever
		// presenter the fragment holds at that moment.
		HistorySearchWithMonthsPresenter presenter = fragment.getPresenter();

		// With a filter active, marking the presenter stale makes its search load the next page of
		// filtered results; unfiltered history asks for more entries.
		if (presenter.hasActiveFilter()) {
			presenter.markStale();
		} else {
			presenter.onHistoryMore();
		}
		return Unit.INSTANCE;
	}
}
