package visit.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.search.BaseFragment;

import ru.fenrania.jaldenia.ui.screens.visits.list.VisitsListFragment;

/**
 * The case of HistoryRefreshListener whose screen (the visits list) is not in the build yet,
 * moved here unchanged with the same (fragment, kind) shape; it goes back into
 * HistoryRefreshListener with its screen.
 */
public final class HistoryRefreshListenerPending implements SwipeRefreshLayout.OnRefreshListener {
  public final int kind;
  public final BaseFragment fragment;

  public HistoryRefreshListenerPending(BaseFragment baseFragment, int i) {
    this.kind = i;
    this.fragment = baseFragment;
  }

  @Override
  public final void onRefresh() {
    switch (this.kind) {
      case 0:
        // The cast fails if kind and the fragment type disagree, so kind must match the fragment
        // passed in.
        VisitsListFragment visitsListFragment = (VisitsListFragment) this.fragment;
        int i2 = VisitsListFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(visitsListFragment, "this$0");
        visitsListFragment.getPresenter().refreshHistory();
        return;
    }
  }
}
