package researches.mvp;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.search.BaseFragment;


import ru.fenrania.jaldenia.ui.screens.researches.ResearchesListFragment;

/**
 * onRefresh() casts the fragment to ResearchesListFragment, so any other BaseFragment passed in throws
 * ClassCastException on the first refresh.
 */
public final class ResearchesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BaseFragment fragment;

    public ResearchesRefreshListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void onRefresh() {
        ResearchesListFragment researchesListFragment = (ResearchesListFragment) this.fragment;
        researchesListFragment.getPresenter().refreshHistory();
    }
}
