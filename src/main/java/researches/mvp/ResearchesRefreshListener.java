package researches.mvp;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.search.BaseFragment;

import listeners.RefreshSource;

import ru.fenrania.jaldenia.ui.screens.researches.ResearchesListFragment;

/**
 * d() casts the fragment to ResearchesListFragment, so any other BaseFragment passed in throws
 * ClassCastException on the first refresh.
 */
public final class ResearchesRefreshListener implements SwipeRefreshLayout.h_2, RefreshSource.Listener {

    public final BaseFragment fragment;

    public ResearchesRefreshListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void d() {
        ResearchesListFragment researchesListFragment = (ResearchesListFragment) this.fragment;
        researchesListFragment.getPresenter().refresh();
    }
}
