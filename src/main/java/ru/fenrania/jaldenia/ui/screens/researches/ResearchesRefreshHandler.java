package ru.fenrania.jaldenia.ui.screens.researches;

import fd.a_2;
import gd.m_2;
import app.util.result.j_2;

import ru.fenrania.jaldenia.ui.common.mvp.base.HistorySearchWithMonthsPresenter;

/**
 * Chooses the presenter action for ResearchesListFragment by the presenter's filter state.
 */
public final class ResearchesRefreshHandler extends m_2 implements a_2 {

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

		// With a filter active, the presenter is only marked stale and nothing is loaded. Only
		// unfiltered history asks for more entries.
		if (presenter.hasActiveFilter()) {
			presenter.markStale();
		} else {
			presenter.onHistoryMore();
		}
		return j_2.a;
	}
}
